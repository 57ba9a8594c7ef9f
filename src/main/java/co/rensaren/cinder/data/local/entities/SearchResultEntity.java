/*
 * Caches one recipe search response per query string as a Room row and turns its raw JSON into
 * FeaturedRecipeEntity objects. Both public and parcel constructors call getRecipeFromString on
 * the stored result, so the recipes list is built as soon as an instance exists. Parceling carries
 * only query, lastRetrieved and result, and the receiving side rebuilds recipes by parsing result
 * again. The static helpers format search inputs into a q, tags and skip query string.
 */
package co.rensaren.cinder.data.local.entities;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.U;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java9.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

@Entity(primaryKeys = {"query"})
public class SearchResultEntity implements Parcelable
{
    // Full class name, used as the log tag for the step-by-step parse trace in
    // getRecipeFromString.
    private static final String TAG = SearchResultEntity.class.getName();

    // Sole primary key column, so storing a second entity with the same query string collides with
    // the first row.
    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("query")
    @NonNull
    public String query;

    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("last_retrieved")
    @NonNull
    public long lastRetrieved;

    // Raw JSON response text; getRecipeFromString expects a top-level object holding a hits array
    // of recipe objects.
    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("result")
    @NonNull
    public String result;

    // Derived from result and marked @Ignore so Room does not map it; it is filled only by the
    // constructors' parse.
    @Ignore
    public List<FeaturedRecipeEntity> recipes;

    // Drops entries for which CinderUtil.isNullOrEmpty is true and joins the rest with commas, so
    // a null or empty list gives "" rather than null.
    public static String buildTagsString(List<String> tags)
    {
        return CinderUtil.isNullOrEmpty(tags) ?
                "" :
                StringUtils.join(U.filter(tags, (tag) -> !CinderUtil.isNullOrEmpty(tag)), ",");
    }

    // Example: query "pasta", tags ["vegan", "", "quick"] and skipCount 20 give q=<urlEncode of
    // "pasta">&tags=vegan,quick&skip=20; only the query text goes through CinderUtil::urlEncode,
    // the tags are joined unencoded.
    @SuppressLint("DefaultLocale")
    public static String buildSearchQuery(String query, List<String> tags, int skipCount)
    {
        return String.format("q=%s&tags=%s&skip=%d",
                NullEscaper.evaluate(query, CinderUtil::urlEncode, ""),
                buildTagsString(tags),
                skipCount);
    }

    // Reads fields in the same order writeToParcel writes them; changing one side without the
    // other shifts every later value.
    protected SearchResultEntity(Parcel in) {
        query = in.readString();
        lastRetrieved = in.readLong();
        result = in.readString();

        // recipes is not in the parcel, so it is rebuilt from the JSON here, costing a full parse
        // per unparcel.
        recipes = getRecipeFromString(this.result);
    }

    public static final Creator<SearchResultEntity> CREATOR = new Creator<SearchResultEntity>() {
        @Override
        public SearchResultEntity createFromParcel(Parcel in) {
            return new SearchResultEntity(in);
        }

        @Override
        public SearchResultEntity[] newArray(int size) {
            return new SearchResultEntity[size];
        }
    };

    // Parses result immediately, so malformed JSON fails at construction rather than on first
    // access to the recipes.
    public SearchResultEntity(@NonNull final String query,
                              final long lastRetrieved,
                              final String result)
    {
        this.query = query;
        this.lastRetrieved = lastRetrieved;
        this.result = result;

        this.recipes = getRecipeFromString(this.result);
    }

    // Returns the same list instance as getRecipes.
    public List<FeaturedRecipeEntity> getResults()
    {
        return recipes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
        dest.writeLong(lastRetrieved);
        dest.writeString(result);
    }

    @NonNull
    public String getQuery()
    {
        return query;
    }

    public long getLastRetrieved()
    {
        return lastRetrieved;
    }

    @NonNull
    public String getResult()
    {
        return result;
    }

    public List<FeaturedRecipeEntity> getRecipes() {
        return recipes;
    }

    // Walks every element of the top-level hits array and maps each object to one
    // FeaturedRecipeEntity, keeping the array order.
    public List<FeaturedRecipeEntity> getRecipeFromString(String resultStr)
    {
        List<FeaturedRecipeEntity> result = new ArrayList<>();

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(resultStr);

        Log.d(TAG, "Deserializing Recipe");

        // Only the root object's hits member is read; each element of that array is then treated
        // as a JsonObject.
        JsonArray results = NullEscaper.evaluate(element, (Predicate<JsonElement>) JsonElement::isJsonObject, JsonElement::getAsJsonObject)
                .get("hits")
                .getAsJsonArray();

        for (int i = 0; i < results.size(); i++) {
            JsonObject dom = results.get(i).getAsJsonObject();

            Log.d(TAG, "dom of " + i + " " + dom.toString());

            int parsedCookTimeMin = 0;
            int parsedCookTimeMax = 0;
            // The chain result is unboxed into an int, so any exception in the chain or in the
            // unboxing falls through to the catch, which retries the field as an array.
            try {
                //a single cook time is used as the maximum, the minimum stays 0
                parsedCookTimeMax = NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("cook_time"))
                        .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                        .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                        .evaluate();
            } catch (Exception e) //exception when this field isn't a primitive
            {
                // An array maps to min = first entry and max = last entry. [10, 15, 20] gives min
                // 10 and max 20, and [25] gives min 25 and max 25. A missing or empty array gives
                // min 0 and max 0, and entries that are not numbers are skipped.
                List<Integer> parsedCookTime = new ArrayList<>();

                //now assume this field is a collection of minutes and it has at least one entry
                Iterator<JsonElement> i2 = NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("cook_time"))
                        .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                        .ifNotNull(JsonArray::iterator)
                        .evaluate();

                Log.d(TAG, "Retrieved cook time iterator");

                while (i2 != null && i2.hasNext()) {
                    Integer minute = NullEscaper.ifNotNullAnd(i2.next(), JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                            .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                            .evaluate();

                    if (minute == null)
                        continue;

                    Log.d(TAG, String.format("Retrieved cook time %s", minute));

                    parsedCookTime.add(minute);
                }

                Log.d(TAG, String.format("Serialized parsedCookTime: %s", parsedCookTime.toString()));

                // Uses position, not numeric order: [20, 10] gives min 20 and max 10.
                parsedCookTimeMin = parsedCookTime.isEmpty() ? 0 : parsedCookTime.get(0);
                parsedCookTimeMax = parsedCookTime.isEmpty() ? 0 : parsedCookTime.get(parsedCookTime.size() - 1);

                Log.d(TAG, String.format("Serialized parsed_cook_time_min: %d", parsedCookTimeMin));
                Log.d(TAG, String.format("Serialized parsed_cook_time_max: %d", parsedCookTimeMax));
            }

            int parsedServingMin = 0;
            int parsedServingMax = 0;
            try {
                //a single serving size is used as the maximum, the minimum stays 0
                parsedServingMax = NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("serving_size"))
                        .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                        .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                        .evaluate();
            } catch (Exception e) //exception when this field isn't a primitive
            {
                // Same rule as cook time: [2, 4] gives min 2 and max 4, and [3] gives min 3 and
                // max 3. A missing or empty array gives min 0 and max 0, and entries that are not
                // numbers are skipped.
                List<Integer> parsedServing = new ArrayList<>();

                //now assume this field is a collection of servings and it has at least one entry
                Iterator<JsonElement> i2 = NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("serving_size"))
                        .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                        .ifNotNull(JsonArray::iterator)
                        .evaluate();

                Log.d(TAG, "Retrieved serving iterator");

                while (i2 != null && i2.hasNext()) {
                    Integer serving = NullEscaper.ifNotNullAnd(i2.next(), JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                            .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                            .evaluate();

                    if (serving == null)
                        continue;

                    Log.d(TAG, String.format("Retrieved servings %s", serving));

                    parsedServing.add(serving);
                }

                Log.d(TAG, String.format("Serialized parsedServing: %s", parsedServing.toString()));

                parsedServingMin = parsedServing.isEmpty() ? 0 : parsedServing.get(0);
                parsedServingMax = parsedServing.isEmpty() ? 0 : parsedServing.get(parsedServing.size() - 1);

                Log.d(TAG, String.format("Serialized parsed_servings_min: %d", parsedServingMin));
                Log.d(TAG, String.format("Serialized parsed_servings_max: %d", parsedServingMax));
            }

            // Tags come from a JSON array of strings; non-string entries and empty strings are
            // skipped, and a missing or non-array field leaves the list empty.
            List<String> tags = new ArrayList<>();
            Iterator<JsonElement> i2 = NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("tags"))
                    .ifNotNullAnd(JsonElement::isJsonArray, JsonElement::getAsJsonArray)
                    .ifNotNull(JsonArray::iterator)
                    .evaluate();

            Log.d(TAG, "Retrieved tags iterator");

            while (i2 != null && i2.hasNext()) {
                String tag = NullEscaper.ifNotNullAnd(i2.next(), JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                        .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                        .evaluate();

                Log.d(TAG, String.format("Retrieved tag %s", tag));

                if (tag == null || tag.isEmpty())
                    continue;

                tags.add(tag);
            }

            Log.d(TAG, String.format("Serialized tags: %s", tags.toString()));

            // Arguments are positional, so swapping two of the same type, such as author and
            // title, still compiles but stores values in the wrong fields. The tags argument is
            // List.toString output, so ["vegan", "quick"] becomes "[vegan, quick]", unlike the
            // comma-only format of buildTagsString.
            FeaturedRecipeEntity entity = new FeaturedRecipeEntity(NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("id"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("application"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("date_created"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsLong)
                    .evaluate(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("last_modified"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsLong)
                    .evaluate(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("author"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("title"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    tags.toString(),
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("thumbnail"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    parsedCookTimeMin,
                    parsedCookTimeMax,
                    NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("description"))
                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                    .ifNotNullAnd(JsonPrimitive::isString, JsonPrimitive::getAsString)
                    .evaluate(),
                    parsedServingMin,
                    parsedServingMax,
                    dom.has("plate_temp") ?
                            orZero(NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("plate_temp"))
                                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                                    .evaluate()) :
                            0,
                    dom.has("food_temp") ?
                            orZero(NullEscaper.ifNotNull(dom, jsonObject -> jsonObject.get("food_temp"))
                                    .ifNotNullAnd(JsonElement::isJsonPrimitive, JsonElement::getAsJsonPrimitive)
                                    .ifNotNullAnd(JsonPrimitive::isNumber, JsonPrimitive::getAsInt)
                                    .evaluate()) :
                            0);

            result.add(entity);
        }

        return result;
    }

    // Turns a null chain result for plate_temp or food_temp into 0; a key that is absent never
    // reaches this and also gives 0.
    private static int orZero(Integer value)
    {
        return value == null ? 0 : value;
    }

    // No file descriptors are written to the parcel, so no content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }
}
