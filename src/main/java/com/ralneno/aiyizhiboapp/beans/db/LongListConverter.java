/*
 * Converts a List<Long> property to a JSON text column and back with Gson, mapping null to null in
 * both directions.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of row ids as one JSON array, e.g. [3,7].
 */
public class LongListConverter implements PropertyConverter<List<Long>, String> {

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type, so [3,7] comes back as the Long values 3 and 7 and
        // not as Gson's default Double numbers.
        return new Gson().fromJson(databaseValue, new TypeToken<List<Long>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
