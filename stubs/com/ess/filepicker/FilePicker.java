// Stand-in for FilePicker (com.ess.filepicker), which no registry serves: opens FilePickerActivity for
// files of the given types and returns the chosen ones, as EssFile, to the caller's onActivityResult
// under "extra_result_selection".
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Puts the file types and max count into an Intent for FilePickerActivity, then starts it for a
 * result through the fragment when one was given, else through the activity.
 */
public final class FilePicker {
    private final Activity activity;
    private final Fragment fragment;

    private FilePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity, null);
    }

    public static FilePicker from(Fragment fragment) {
        return new FilePicker(fragment.getActivity(), fragment);
    }

    /** Picks files by their type (extension). */
    public Creator chooseForMimeType() {
        return new Creator();
    }

    public final class Creator {
        private final ArrayList<String> fileTypes = new ArrayList<>();
        private int maxCount = Integer.MAX_VALUE;
        private int requestCode;

        public Creator setFileTypes(String... types) {
            fileTypes.addAll(Arrays.asList(types));
            return this;
        }

        public Creator setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Creator requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, FilePickerActivity.class)
                    .putStringArrayListExtra(FilePickerActivity.EXTRA_FILE_TYPES, fileTypes)
                    .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
