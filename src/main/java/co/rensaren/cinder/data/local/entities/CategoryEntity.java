/*
 * Describes one recipe category, stored as a Room row keyed by id, filled from JSON by Gson and
 * passed between Android components as a Parcelable. Two JSON names differ from the field names:
 * "cook_time" fills cook_time_min and "serving_size" fills servings_min. The list of image names
 * stays as one JSON array string in raw_images and is decoded only when getImageNameList is
 * called. The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package co.rensaren.cinder.data.local.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

@Entity(primaryKeys = "id")
public class CategoryEntity implements Parcelable {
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

    @Expose
    @SerializedName("raw_image_names")
    public String raw_images;

    /**
     * Reads every field, in the order writeToParcel writes them. If fields are added, the two
     * must read and write them in the same order.
     */
    protected CategoryEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        cook_time_min = in.readInt();
        cook_time_max = in.readInt();
        servings_min = in.readInt();
        servings_max = in.readInt();
        description = in.readString();
        raw_images = in.readString();
    }

    public CategoryEntity(@NonNull String id,
                          @NonNull String title,
                          @NonNull int cook_time_min,
                          @NonNull int cook_time_max,
                          @NonNull int servings_min,
                          @NonNull int servings_max,
                          @NonNull String description,
                          String raw_images) {
        this.id = id;
        this.title = title;
        this.cook_time_min = cook_time_min;
        this.cook_time_max = cook_time_max;
        this.servings_min = servings_min;
        this.servings_max = servings_max;
        this.description = description;
        this.raw_images = raw_images;
    }

    /**
     * Android calls createFromParcel to rebuild a category from a parcel, and newArray to allocate
     * an array of the right type.
     */
    public static final Creator<CategoryEntity> CREATOR = new Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel in) {
            return new CategoryEntity(in);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints in the same sequence the Parcel constructor reads them; changing one
     * without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(cook_time_min);
        dest.writeInt(cook_time_max);
        dest.writeInt(servings_min);
        dest.writeInt(servings_max);
        dest.writeString(description);
        dest.writeString(raw_images);
    }

    /**
     * Makes a new Gson object and decodes raw_images on every call. For instance,
     * ["a.png","b.png"] becomes a two-item list, and null becomes an empty list. Malformed JSON
     * makes Gson throw. The list returned is a fixed-size view over the array, so add or remove
     * throws UnsupportedOperationException.
     */
    public List<String> getImageNameList() {
        Gson gson = new GsonBuilder().create();
        // Get the image list from the string.
        String[] image_array = gson.fromJson(raw_images, String[].class);
        if (image_array == null) {
            image_array = new String[0];
        }
        return Arrays.asList(image_array);
    }
}
