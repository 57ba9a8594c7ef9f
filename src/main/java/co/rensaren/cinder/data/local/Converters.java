package co.rensaren.cinder.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Class to convert raw types to something that can be stored in the local database.
 */
public class Converters {
    /**
     * Parses a JSON array into a list. For example, ["a","b"] becomes a list holding "a" and "b".
     * A null column value returns null.
     */
    @TypeConverter
    public static ArrayList<String> fromTimestamp(String value) {
        ArrayList<String> list;

        // The TypeToken keeps the String element type, which erasure would otherwise drop.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();

        list = new Gson().fromJson(value, listType);
        return list;
    }

    /**
     * Inverse of fromTimestamp. A null list is written as the text null, which reads back as null.
     */
    @TypeConverter
    public static String arraylistToString(ArrayList<String> list) {
        String json = new Gson().toJson(list);
        return json;
    }
}
