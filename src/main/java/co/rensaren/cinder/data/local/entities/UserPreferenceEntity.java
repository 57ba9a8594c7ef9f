/*
 * Stores user settings as a Room row keyed by id: the chosen target device's address and name,
 * whether notifications are allowed, and whether temperatures are metric. Instances pass between
 * components as Parcelables, with booleans written as 1 or 0 ints and read back as true when
 * greater than zero.
 */
package co.rensaren.cinder.data.local.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(primaryKeys = {"id"})
public class UserPreferenceEntity implements Parcelable {
    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("id")
    public int id;

    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("target_device_address")
    public String targetDeviceAddress;

    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("target_device_name")
    public String targetDeviceName;

    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("notifications_allowed")
    public boolean notificationAllowed;

    @Expose
    @SuppressWarnings("WeakerAccess")
    @SerializedName("metric_temperature")
    public boolean metricTemperature;

    // Field read order must match writeToParcel exactly.
    protected UserPreferenceEntity(Parcel in) {
        id = in.readInt();
        targetDeviceAddress = in.readString();
        targetDeviceName = in.readString();
        notificationAllowed = in.readInt() > 0;
        metricTemperature = in.readInt() > 0;
    }

    public static final Creator<UserPreferenceEntity> CREATOR = new Creator<UserPreferenceEntity>() {
        @Override
        public UserPreferenceEntity createFromParcel(Parcel in) {
            return new UserPreferenceEntity(in);
        }

        @Override
        public UserPreferenceEntity[] newArray(int size) {
            return new UserPreferenceEntity[size];
        }
    };

    // metricTemperature is not a parameter, so it keeps Java's default false until assigned
    // directly.
    public UserPreferenceEntity(int id, String targetDeviceAddress, String targetDeviceName, boolean notificationAllowed) {
        this.id = id;
        this.targetDeviceAddress = targetDeviceAddress;
        this.targetDeviceName = targetDeviceName;
        this.notificationAllowed = notificationAllowed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(targetDeviceAddress);
        dest.writeString(targetDeviceName);
        // Parcel booleans are sent as ints; the reader treats any positive value as true.
        dest.writeInt(notificationAllowed ? 1 : 0);
        dest.writeInt(metricTemperature ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
