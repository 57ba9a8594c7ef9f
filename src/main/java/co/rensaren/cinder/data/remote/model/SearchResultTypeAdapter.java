/*
 * Read-only Gson adapter that keeps a search response as the text of its JSON object and stamps
 * the time it was read.
 */
package co.rensaren.cinder.data.remote.model;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java9.util.function.Predicate;

import static co.rensaren.cinder.utils.NullEscaper.evaluate;

public class SearchResultTypeAdapter extends TypeAdapter {
    private static final String TAG = SearchResultTypeAdapter.class.getName();

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // do nothing
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonElement element = new JsonParser().parse(in);

        Log.d(TAG, "Deserializing Recipe");

        // The body is not mapped into fields: its whole JSON text becomes result, and query stays
        // null.
        String res = evaluate(element, (Predicate<JsonElement>) JsonElement::isJsonObject, JsonElement::getAsJsonObject).toString();
        return new SearchResultApiModel(){{
            result = res;
            // Converts milliseconds to whole seconds since the epoch by integer division, so
            // 1234567 ms becomes 1234.
            last_retrieved = System.currentTimeMillis() / 1000;
        }};
    }
}
