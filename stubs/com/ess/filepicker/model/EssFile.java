// Stand-in for FilePicker (com.ess.filepicker), which no registry serves: a picked file, passed back
// in the result Intent.
package com.ess.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * Holds only a file's absolute path, the one value it writes to a Parcel and reads back.
 */
public class EssFile implements Parcelable {
    private final String absolutePath;

    public EssFile(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getName() {
        return new File(absolutePath).getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(absolutePath);
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel source) {
            return new EssFile(source.readString());
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
