/*
 * Holds one featured recipe in three forms: a Room table row keyed by id, a Gson-mapped object
 * whose JSON keys come from the SerializedName annotations, and a Parcelable that can pass between
 * Android components. The public constructor fills every field from its arguments. The Parcel
 * constructor and writeToParcel move the same fifteen values in one fixed order, which does not
 * follow the order the fields are declared in. Cook time and serving size are each a range held as
 * a separate min and max int.
 */
package co.rensaren.cinder.data.local.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(primaryKeys = "id")
public class FeaturedRecipeEntity implements Parcelable {
    @Expose
    @SerializedName("author")
    public String author;

    /**
     * Primary key named in the Entity annotation, so Room treats rows with an equal id as the same
     * record.
     */
    @NonNull
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("application")
    public String application;

    @Expose
    @SerializedName("date_created")
    public long dateCreated;

    @Expose
    @SerializedName("last_modified")
    public long lastModified;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Tags arrive as one string and are stored that way; nothing in this class splits them.
     */
    @Expose
    @SerializedName("tags")
    public String tags;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    @Expose
    @SerializedName("cook_time_min")
    public int cookTimeMin;

    @Expose
    @SerializedName("cook_time_max")
    public int cookTimeMax;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("serving_size_min")
    public int servingSizeMin;

    @Expose
    @SerializedName("serving_size_max")
    public int servingSizeMax;

    @Expose
    @SerializedName("plate_temp")
    public int plate_temp;

    @Expose
    @SerializedName("food_temp")
    public int food_temp;

    /**
     * Takes its values in a different order from the field declarations, with id first, so callers
     * must follow this parameter order rather than the declaration order.
     */
    public FeaturedRecipeEntity(@NonNull String id,
                                String application,
                                long dateCreated,
                                long lastModified,
                                String author,
                                String title,
                                String tags,
                                String thumbnail,
                                int cookTimeMin,
                                int cookTimeMax,
                                String description,
                                int servingSizeMin,
                                int servingSizeMax,
                                int plate_temp,
                                int food_temp) {
        this.id = id;
        this.application = application;
        this.dateCreated = dateCreated;
        this.lastModified = lastModified;
        this.author = author;
        this.title = title;
        this.tags = tags;
        this.thumbnail = thumbnail;
        this.cookTimeMin = cookTimeMin;
        this.cookTimeMax = cookTimeMax;
        this.description = description;
        this.servingSizeMin = servingSizeMin;
        this.servingSizeMax = servingSizeMax;
        this.plate_temp = plate_temp;
        this.food_temp = food_temp;
    }

    /**
     * Rebuilds an instance from a Parcel in exactly the order writeToParcel writes: two strings,
     * two longs, four strings, two ints, one string, then four ints. Reading one value out of step
     * shifts every later field.
     */
    protected FeaturedRecipeEntity(Parcel in) {
        id = in.readString();
        application = in.readString();
        dateCreated = in.readLong();
        lastModified = in.readLong();
        author = in.readString();
        title = in.readString();
        tags = in.readString();
        thumbnail = in.readString();
        cookTimeMin = in.readInt();
        cookTimeMax = in.readInt();
        description = in.readString();
        servingSizeMin = in.readInt();
        servingSizeMax = in.readInt();
        plate_temp = in.readInt();
        food_temp = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and the Parcelable contract needs a
     * public static field with this name.
     */
    public static final Creator<FeaturedRecipeEntity> CREATOR = new Creator<FeaturedRecipeEntity>() {
        @Override
        public FeaturedRecipeEntity createFromParcel(Parcel in) {
            return new FeaturedRecipeEntity(in);
        }

        @Override
        public FeaturedRecipeEntity[] newArray(int size) {
            return new FeaturedRecipeEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A field added here must be
     * read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(application);
        dest.writeLong(dateCreated);
        dest.writeLong(lastModified);
        dest.writeString(author);
        dest.writeString(title);
        dest.writeString(tags);
        dest.writeString(thumbnail);
        dest.writeInt(cookTimeMin);
        dest.writeInt(cookTimeMax);
        dest.writeString(description);
        dest.writeInt(servingSizeMin);
        dest.writeInt(servingSizeMax);
        dest.writeInt(plate_temp);
        dest.writeInt(food_temp);
    }
}
