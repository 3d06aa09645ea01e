package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.AppUiUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioConverter {
    /**
     * The cast selects the typed overload below. Without it the call would resolve to this method
     * again and recurse. A value that is not a List fails the cast with ClassCastException.
     */
    public Object convertToDatabaseValue(Object dbValue) {
        return convertToDatabaseValue((List<AudioEntity>) dbValue);
    }

    /**
     * A value that is not a String fails the cast with ClassCastException.
     */
    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    // Each entity is stored as JSON, entries separated by "~"
    public String convertToDatabaseValue(List<AudioEntity> entityProperty) {
        // Null in gives null out, so an absent list is not stored as "".
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AudioEntity audioEntity : entityProperty) {
            sb.append(new Gson().toJson(audioEntity, AudioEntity.class));
            // Every entry, including the last, is followed by "~". For example, two entities give
            // "{...}~{...}~".
            sb.append("~");
        }
        return sb.toString();
    }

    public List<AudioEntity> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // String.split drops trailing empty strings, so the final "~" adds no entry. "{a}~{b}~"
        // yields two items.
        for (String str : databaseValue.split("~")) {
            arrayList.add((AudioEntity) AppUiUtils.fromJson2(AudioEntity.class, str));
        }
        return arrayList;
    }
}
