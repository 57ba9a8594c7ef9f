/*
 * Stores one recipe as a Room row keyed by id, as a Gson-mapped object and as a Parcelable, with
 * ingredients, instructions and image names kept as raw JSON strings. The accessors parse those
 * strings on every call. getImageNameList and getInstructions read JSON string arrays through
 * Gson, and getDirections numbers the instruction array into one block of text. getIngredients
 * walks the ingredient JSON into named sections and passes each item to getIngredientModel.
 * getIngredientModel formats the amount, uses convertDecimalToFraction for fractional parts and
 * adds plural endings to marked words.
 */
package co.rensaren.cinder.data.local.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import co.rensaren.cinder.ui.recipe.IngredientModel;
import co.rensaren.cinder.ui.recipe.IngredientSectionsModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

@Entity(primaryKeys = "id")
public class RecipeEntity implements Parcelable {

    @NonNull
    @Expose
    @SerializedName("id")
    public String id;

    @NonNull
    @Expose
    @SerializedName("title")
    public String title;

    @NonNull
    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * The Java names differ from the JSON keys here: the cook_time and serving_size keys fill the
     * minimums.
     */
    @NonNull
    @Expose
    @SerializedName("cook_time")
    public int cook_time_min;

    @NonNull
    @Expose
    @SerializedName("cook_time_max")
    public int cook_time_max;

    @NonNull
    @Expose
    @SerializedName("serving_size")
    public int servings_min;

    @NonNull
    @Expose
    @SerializedName("serving_size_max")
    public int servings_max;


    @NonNull
    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Raw JSON text in either of the two layouts getIngredients accepts. It is parsed on each call
     * and never cached.
     */
    @Expose
    @SerializedName("raw_root_ingredients")
    public String raw_root_ingredients;

    /**
     * JSON array of step strings, read by both getDirections and getInstructions.
     */
    @Expose
    @SerializedName("raw_instructions")
    public String raw_instructions;

    /**
     * JSON array of image name strings, read from the raw_image_names key and parsed by
     * getImageNameList.
     */
    @Expose
    @SerializedName("raw_image_names")
    public String raw_images;

    @Expose
    @SerializedName("plate_temp")
    public int plate_temp;

    @Expose
    @SerializedName("food_temp")
    public int food_temp;

    public RecipeEntity(String id,
                        String title,
                        String subtitle,
                        int cook_time_min,
                        int cook_time_max,
                        int servings_min,
                        int servings_max,
                        String description,
                        String raw_root_ingredients,
                        String raw_instructions,
                        String raw_images,
                        int plate_temp,
                        int food_temp) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.cook_time_min = cook_time_min;
        this.cook_time_max = cook_time_max;
        this.servings_min = servings_min;
        this.servings_max = servings_max;
        this.description = description;
        this.raw_root_ingredients = raw_root_ingredients;
        this.raw_instructions = raw_instructions;
        this.raw_images = raw_images;
        this.plate_temp = plate_temp;
        this.food_temp = food_temp;
    }

    /**
     * Reads in the same order writeToParcel writes: three strings, four ints, four strings, then
     * two ints.
     */
    protected RecipeEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        cook_time_min = in.readInt();
        cook_time_max = in.readInt();
        servings_min = in.readInt();
        servings_max = in.readInt();
        description = in.readString();
        raw_root_ingredients = in.readString();
        raw_instructions = in.readString();
        raw_images = in.readString();
        plate_temp = in.readInt();
        food_temp = in.readInt();
    }

    /**
     * Android uses this to rebuild RecipeEntity instances from a Parcel.
     */
    public static final Creator<RecipeEntity> CREATOR = new Creator<RecipeEntity>() {
        @Override
        public RecipeEntity createFromParcel(Parcel in) {
            return new RecipeEntity(in);
        }

        @Override
        public RecipeEntity[] newArray(int size) {
            return new RecipeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(cook_time_min);
        dest.writeInt(cook_time_max);
        dest.writeInt(servings_min);
        dest.writeInt(servings_max);
        dest.writeString(description);
        dest.writeString(raw_root_ingredients);
        dest.writeString(raw_instructions);
        dest.writeString(raw_images);
        dest.writeInt(plate_temp);
        dest.writeInt(food_temp);
    }

    /**
     * Parses raw_images as a JSON string array with a newly built Gson. Arrays.asList returns a
     * fixed-size list backed by that array, so add or remove throws UnsupportedOperationException.
     */
    public List<String> getImageNameList() {
        List<String> stringList;
        Gson gson = new GsonBuilder().create();
        String[] stringArray = gson.fromJson(raw_images, String[].class);
        stringList = Arrays.asList(stringArray);
        return stringList;
    }

    /**
     * Each step becomes one line prefixed by its zero-based index, so ["Boil","Drain"] gives "0.
     * Boil\n1. Drain\n". A parse error is swallowed, and the lines built so far, or an empty
     * string, are returned.
     */
    public String getDirections() {
        StringBuilder directions = new StringBuilder(200);

        try {
            JSONArray jsonArray = new JSONArray(this.raw_instructions);
            String[] steps = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                steps[i] = jsonArray.getString(i);
                directions.append(i + ". " + steps[i] + "\n");
            }
        } catch (Exception e) {

        }

        return directions.toString();
    }

    /**
     * Accepts either {"items":[...]}, which gives one section named "-", or
     * {"sections":[{"name":...,"items":[...]}]}. On a parse error it returns the sections
     * completed so far, and never returns null.
     */
    public ArrayList<IngredientSectionsModel> getIngredients() {
        ArrayList<IngredientSectionsModel> ingredientSections = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(this.raw_root_ingredients);
            JSONArray jsonItemsArray;

            // If there is no "sections" key, the flat layout is used. If "items" is also missing,
            // getJSONArray throws and the empty list is returned.
            if (!jsonObject.has("sections")) {
                jsonItemsArray = jsonObject.getJSONArray("items");
                ArrayList<IngredientModel> ingreds = new ArrayList<>();
                for (int i = 0; i < jsonItemsArray.length(); i++) {
                    ingreds.add(getIngredientModel(jsonItemsArray.getJSONObject(i)));
                }
                ingredientSections.add(new IngredientSectionsModel("-", ingreds));

            } else {
                JSONArray jsonArray = jsonObject.getJSONArray("sections");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonSectionObj = jsonArray.getJSONObject(j);
                    String name = jsonSectionObj.getString("name");
                    // Blank names, the text "null" and "All" all become "-", the same label the
                    // flat layout uses, so callers see one placeholder for any unnamed section.
                    if(name.equals(null) || name.equals("null") || name.equals("") || name.equals("All"))
                        name = "-";

                    jsonItemsArray = jsonSectionObj.getJSONArray("items");
                    Log.d("Ingredd", "name: " + name);
                    ArrayList<IngredientModel> ingredients = new ArrayList<>();
                    for (int i = 0; i < jsonItemsArray.length(); i++) {
                        // getIngredientModel returns null for an item it cannot parse, and that
                        // null is added to the section as it is.
                        ingredients.add(getIngredientModel(jsonItemsArray.getJSONObject(i)));
                    }
                    ingredientSections.add(new IngredientSectionsModel(name, ingredients));
                }
            }


        } catch (Throwable t) {
            // Catching Throwable keeps the sections already added. A section that was still being
            // built when the failure happened is not added, because each section is appended only
            // after its item loop ends.
            Log.e("Error", "Could not parse malformed JSON");
        }


        return ingredientSections;
    }

    /**
     * Builds the display name and amount text from one item object with a descriptor key, an
     * optional amount and an optional unit. It returns null if any step throws, for example when
     * the descriptor is missing or empty.
     */
    public IngredientModel getIngredientModel(JSONObject jsonObject) {
        // The pattern 0.### keeps up to three decimals and drops trailing zeros, so 2.0 prints as
        // "2".
        DecimalFormat df = new DecimalFormat("0.###");

        boolean isPlural;
        String amnt;
        String name;
        String unit;

        try {
            if (jsonObject.has("amount")) {
                try {
                    double amountDouble = jsonObject.getDouble("amount");
                    amnt = df.format(amountDouble);
                    // A whole number keeps the formatted text and is plural only above 1, so 1
                    // reads as singular and 3 as plural.
                    if (amountDouble == (int) amountDouble) {
                        isPlural = amountDouble > 1;
                    } else if (amountDouble > 1) {
                        // The fractional part is rounded to three decimals so it can equal the
                        // exact values convertDecimalToFraction checks. For example, 1.333 gives
                        // 0.333 and "1 1/3", and 1.5 gives "1 1/2".
                        double tempVal = Math.round((amountDouble - (int) amountDouble) * 1000) / 1000.0;
                        amnt = (int) amountDouble + " " + convertDecimalToFraction(tempVal);
                        isPlural = true;
                    } else {
                        // A non-whole amount of 1 or less is shown as a bare fraction and treated
                        // as singular, so 0.75 gives "3/4".
                        amnt = convertDecimalToFraction(amountDouble);
                        isPlural = false;
                    }
                } catch (Exception e) {
                    // An amount that is not a number is read as a two-int range, so [2,3] gives
                    // "2-3" and is plural. Any other shape throws to the outer catch, and the
                    // method returns null.
                    JSONArray jsonArray = jsonObject.getJSONArray("amount");
                    amnt = jsonArray.getInt(0) + "-" + jsonArray.getInt(1);
                    isPlural = true;
                }
            } else {
                amnt = "";
                isPlural = false;
            }

            name = jsonObject.getString("descriptor");
            // Capitalises only the first character and leaves the rest as given.
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            // Each "@word" token loses its "@". When isPlural is set it also gains an "s", so
            // "@egg" with amount 2.5 becomes "eggs".
            Pattern p = Pattern.compile("@\\w+");
            Matcher m = p.matcher(name);
            while (m.find()) {
                String s = m.group();
                String substring;
                if (isPlural) {
                    substring = s.substring(1, s.length()) + "s";
                } else {
                    substring = s.substring(1, s.length());

                }
                // String.replace swaps every occurrence of the matched token in one call.
                name = name.replace(s, substring);
            }
            // The unit and amount branches both return amnt. An item with neither gets an empty
            // amount.
            if (jsonObject.has("unit")) {
                amnt = amnt + " " + jsonObject.getString("unit");
                return new IngredientModel(name, amnt);
            } else if (jsonObject.has("amount")) {
                return new IngredientModel(name, amnt);
            } else {
                return new IngredientModel(name, "");
            }
        } catch (Exception exception) {

        }
        return null;

    }

    /**
     * Runs the same Gson parse as getImageNameList over raw_instructions and returns the steps
     * without numbering.
     */
    public List<String> getInstructions() {
        List<String> stringList;
        Gson gson = new GsonBuilder().create();
        String[] stringArray = gson.fromJson(raw_instructions, String[].class);
        stringList = Arrays.asList(stringArray);
        return stringList;
    }

    /**
     * Returns a numerator/denominator string for x by continued-fraction expansion, after fixed
     * cases for rounded thirds. A negative input recurses on -x and the result is prefixed with a
     * minus sign.
     */
    private static String convertDecimalToFraction(double x) {
        // Exact matches catch truncated thirds that the loop would otherwise render exactly, as
        // with 0.33 becoming 33/100.
        if (x == 0.3 || x == 0.33 || x == 0.333) {
            return "1/3";
        } else if (x == 0.6 || x == 0.66) {
            return "2/3";
        }
        if (x < 0) {
            return "-" + convertDecimalToFraction(-x);
        }

        double tolerance = 1.0E-6;
        // h1/k1 is the current convergent and h2/k2 the previous one, seeded as 1/0 and 0/1 so the
        // first step yields floor(x)/1.
        double h1 = 1;
        double h2 = 0;
        double k1 = 0;
        double k2 = 1;
        double b = x;
        do {
            double a = Math.floor(b);
            double aux = h1;
            h1 = a * h1 + h2;
            h2 = aux;
            aux = k1;
            k1 = a * k1 + k2;
            k2 = aux;
            b = 1 / (b - a);
        } while (Math.abs(x - h1 / k1) > x * tolerance);

        return (int) h1 + "/" + (int) k1;
    }
}
