/*
 * Gson adapter that turns a recipe JSON document into a RecipeApiModel, working from a fully
 * parsed tree rather than reading the stream field by field. Each value is pulled through a
 * NullEscaper chain that checks the type before converting, and a chain that yields null is
 * treated as absent. Instructions and images are collected into lists, while cook time and serving
 * size accept either one number or an array. The four parsed range values travel through instance
 * fields into the model that is built at the end. Writing emits nothing.
 */
package co.rensaren.cinder.data.remote.model;

import android.util.Log;

import co.rensaren.cinder.utils.NullEscaper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java9.util.function.Predicate;

import static co.rensaren.cinder.utils.NullEscaper.evaluate;
import static co.rensaren.cinder.utils.NullEscaper.ifNotNull;
import static co.rensaren.cinder.utils.NullEscaper.ifNotNullAnd;

/**
 * Declared as a raw TypeAdapter, so read returns a plain Object.
 */
public class RecipeTypeAdapter extends TypeAdapter {
    private static final String TAG = RecipeTypeAdapter.class.getName();

    /**
     * These are reset at the start of each range parse and then copied in the model's initializer.
     * Locals reassigned inside try/catch would not be effectively final, so the anonymous subclass
     * could not read them.
     */
    int parsed_cook_time_min;
    int parsed_cook_time_max;
    int parsed_servings_min;
    int parsed_servings_max;

    /**
     * Emits nothing, so a value serialized through this adapter produces no JSON.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // do nothing
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Builds the whole tree first so that fields can be looked up by name in any order.
        JsonElement element = new JsonParser().parse(in);

        Log.d(TAG, "Deserializing Recipe");

        // From here on dom is used without a null check, starting with the ingredients lookup, so
        // the document is expected to be a JSON object.
        JsonObject dom = evaluate(element, (Predicate<JsonElement>) JsonElement::isJsonObject, JsonElement::getAsJsonObject);

        // Read ingredients
        JsonObject jsonIngredients = dom.getAsJsonObject("ingredients");

        // Read instructions
        List<String> parsedInstructions = new ArrayList<>();
        // Chains from the instructions key to its array iterator, with a type test guarding each
        // step. The loop below treats a null iterator as a list with no entries.
        NullEscaper instructionArray = ifNotNull(dom, input -> input.get("instructions"))
                .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                .ifNotNull(JsonArray::iterator);

        Iterator<JsonElement> instructionKeys = (Iterator<JsonElement>) instructionArray.evaluate();
        while (instructionKeys != null && instructionKeys.hasNext()) {
            JsonElement instructionElement = instructionKeys.next();
            // Only string primitives pass this chain; numbers, nested objects and JSON nulls come
            // out as null and are skipped.
            String instruction = ifNotNullAnd(instructionElement, JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            // Emptiness is tested before trimming, so a string of spaces passes the test and is
            // stored as an empty string.
            if (instruction != null && !instruction.isEmpty()) {
                parsedInstructions.add(instruction.trim());
            }
        }

        // Read images
        Log.d(TAG, "About to start serializing images");
        List<String> parsedImages = new ArrayList<>();
        NullEscaper imageArray = ifNotNull(dom, input -> input.get("images"))
                .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                .ifNotNull(JsonArray::iterator);

        Iterator<JsonElement> imageKeys = (Iterator<JsonElement>) imageArray.evaluate();
        Log.d(TAG, "Retrieved images iterator");
        while (imageKeys != null && imageKeys.hasNext()) {
            JsonElement imageElement = imageKeys.next();
            String image = ifNotNullAnd(imageElement, JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            Log.d(TAG, String.format("Retrieved image %s", image));
            // Unlike instructions, image strings are stored without trimming.
            if (image != null && !image.isEmpty()) {
                parsedImages.add(image);
            }
        }

        Log.d(TAG, String.format("Serialized images: %s", parsedImages.toString()));

        // cook_time is either a single number or an array of [min, ..., max]
        parsed_cook_time_min = 0;
        // A bare number lands in max only, so cook_time 30 gives min 0 and max 30. A missing key
        // leaves both at 0, because the array branch also finds nothing.
        parsed_cook_time_max = 0;
        try {
            // If the chain yields null instead of a number, unboxing it for the int cast throws.
            // That sends control to the catch branch, which re-reads cook_time as an array.
            parsed_cook_time_max = (int)ifNotNull(dom, input -> dom.get("cook_time"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
        } catch (Exception e) {
            List<Integer> parsedCookTime = new ArrayList<>();
            NullEscaper cookTimeArray = ifNotNull(dom, input -> input.get("cook_time"))
                    .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                    .ifNotNull(JsonArray::iterator);

            Iterator<JsonElement> cookTimeKeys = (Iterator<JsonElement>) cookTimeArray.evaluate();
            Log.d(TAG, "Retrieved cook time iterator");
            while (cookTimeKeys != null && cookTimeKeys.hasNext()) {
                JsonElement cookTimeElement = cookTimeKeys.next();
                Integer cookTime = ifNotNullAnd(cookTimeElement, JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                        .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
                Log.d(TAG, String.format("Retrieved cook time %s", cookTime));
                // Non-numeric entries are dropped before the range is taken, so ["x", 5] gives 5
                // for both min and max.
                if (cookTime != null) parsedCookTime.add(cookTime);
            }

            Log.d(TAG, String.format("Serialized parsedCookTime: %s", parsedCookTime.toString()));

            if (!parsedCookTime.isEmpty()) {
                // The first and last entries become the range and middle ones are ignored: [10,
                // 15, 20] gives min 10 and max 20, and [25] gives 25 for both.
                parsed_cook_time_min = parsedCookTime.get(0);
                parsed_cook_time_max = parsedCookTime.get(parsedCookTime.size() - 1);
            }
            Log.d(TAG, String.format("Serialized parsed_cook_time_min: %d", parsed_cook_time_min));
            Log.d(TAG, String.format("Serialized parsed_cook_time_max: %d", parsed_cook_time_max));
        }

        // serving_size is either a single number or an array of [min, ..., max]
        parsed_servings_min = 0;
        parsed_servings_max = 0;
        try {
            // Follows the same single-number-or-array rule as cook time: serving_size 4 gives min
            // 0 and max 4, and [2, 4] gives 2 and 4.
            parsed_servings_max = (int)ifNotNull(dom, input -> dom.get("serving_size"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
        } catch (Exception e) {
            List<Integer> parsedServing = new ArrayList<>();
            NullEscaper servingArray = ifNotNull(dom, input -> input.get("serving_size"))
                    .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                    .ifNotNull(JsonArray::iterator);

            Iterator<JsonElement> servingKeys = (Iterator<JsonElement>) servingArray.evaluate();
            Log.d(TAG, "Retrieved serving iterator");
            while (servingKeys != null && servingKeys.hasNext()) {
                JsonElement servingElement = servingKeys.next();
                Integer servingSize = ifNotNullAnd(servingElement, JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                        .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
                Log.d(TAG, String.format("Retrieved servings %s", servingSize));
                if (servingSize != null) parsedServing.add(servingSize);
            }

            Log.d(TAG, String.format("Serialized parsedServing: %s", parsedServing.toString()));

            if (!parsedServing.isEmpty()) {
                parsed_servings_min = parsedServing.get(0);
                parsed_servings_max = parsedServing.get(parsedServing.size() - 1);
            }
            Log.d(TAG, String.format("Serialized parsed_servings_min: %d", parsed_servings_min));
            Log.d(TAG, String.format("Serialized parsed_servings_max: %d", parsed_servings_max));
        }

        // Uses double-brace initialization: the result is an anonymous subclass of RecipeApiModel
        // whose initializer fills the public fields from the parse results above.
        return new RecipeApiModel(){{
            // Each string field becomes null when its key is missing or its value is not a string.
            id = ifNotNull(dom, input -> dom.get("id"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            title = ifNotNull(dom, input -> dom.get("title"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            subtitle = ifNotNull(dom, input -> dom.get("subtitle"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            cook_time_min = parsed_cook_time_min;
            cook_time_max = parsed_cook_time_max;
            servings_min = parsed_servings_min;
            servings_max = parsed_servings_max;
            description = ifNotNull(dom, input -> dom.get("description"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString).evaluate();
            Integer parsedPlateTemp = ifNotNull(dom, input -> dom.get("plate_temp"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
            // Assigned only when the value is present as a number, so an absent temperature leaves
            // the int default of 0.
            if (parsedPlateTemp != null) plate_temp = parsedPlateTemp;
            Integer parsedFoodTemp = ifNotNull(dom, input -> dom.get("food_temp"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt).evaluate();
            if (parsedFoodTemp != null) food_temp = parsedFoodTemp;
            // The ingredients object is kept as its JSON text, and is null when the key is absent.
            ingredients = jsonIngredients == null ? null : jsonIngredients.toString();
            instructions = parsedInstructions;
            images = parsedImages;
        }};
    }
}
