/*
 * Describes one featured category tag, stored as a Room row keyed by the tag itself, filled by
 * Gson from the "tag" JSON name and passed between components as a Parcelable.
 */
package co.rensaren.cinder.data.local.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the tag itself as the primary key, so each tag maps to at most one row.
 */
@Entity(primaryKeys = "tag")
public class FeaturedCategoryEntity implements Parcelable {
    @NonNull
    @Expose
    @SerializedName("tag")
    public String tag;

    /**
     * Reads back the one string that writeToParcel writes.
     */
    protected FeaturedCategoryEntity(Parcel in) {
        tag = in.readString();
    }

    public FeaturedCategoryEntity(@NonNull String tag) {
        this.tag = tag;
    }

    public static final Creator<FeaturedCategoryEntity> CREATOR = new Creator<FeaturedCategoryEntity>() {
        @Override
        public FeaturedCategoryEntity createFromParcel(Parcel in) {
            return new FeaturedCategoryEntity(in);
        }

        @Override
        public FeaturedCategoryEntity[] newArray(int size) {
            return new FeaturedCategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
    }
}
