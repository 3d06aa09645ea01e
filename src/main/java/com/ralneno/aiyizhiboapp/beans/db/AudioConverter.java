/*
 * greenDAO converter between a list of audio entities and one database string. Both methods must
 * agree on the separator and the escape, or stored rows stop reading back.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.AppUiUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class AudioConverter implements PropertyConverter<List<AudioEntity>, String> {
    // Each entity is stored as JSON, entries separated by "~"
    @Override
    public String convertToDatabaseValue(List<AudioEntity> entityProperty) {
        // A null list maps to a null column and back. An empty list gives an empty string, which
        // reads back as an empty list.
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AudioEntity audioEntity : entityProperty) {
            // A "~" can only occur inside JSON string values, so it is written as its unicode escape.
            sb.append(new Gson().toJson(audioEntity, AudioEntity.class).replace("~", "\\u007e"));
            sb.append("~");
        }
        return sb.toString();
    }

    @Override
    public List<AudioEntity> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : databaseValue.split("~")) {
            // Skips empty pieces, such as the single one that split returns for an empty string.
            if (str.isEmpty()) {
                continue;
            }
            arrayList.add((AudioEntity) AppUiUtils.fromJson2(AudioEntity.class, str));
        }
        return arrayList;
    }
}
