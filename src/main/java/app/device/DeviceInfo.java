/*
 * Holds one device's identity, platform, OS details, times and status as a mutable record that can
 * be sorted and passed through an Android Parcel. writeToParcel and the Parcel constructor must
 * move the eleven fields in the same order. compareTo puts devices with a positive status ahead of
 * the rest.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo
implements Comparable,
Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>(){

        public DeviceInfo createFromParcel(Parcel parcel) {
            return new DeviceInfo(parcel);
        }

        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
    public String deviceId;
    public int devicePlatform;
    public int deviceType;
    public String model;
    public String name;
    public String osType;
    public String osVersion;
    public long loginTime;
    public long onlineTime;
    /**
     * For sorting only the sign matters: values above zero form one group, and zero and negatives
     * form the other.
     */
    public int status;
    public long upTime;

    public DeviceInfo() {}

    // Statuses on the same side of zero sort by name; otherwise a positive status sorts first.
    @Override
    public int compareTo(Object object) {
        // An argument that is not a DeviceInfo fails here with ClassCastException.
        object = (DeviceInfo)object;
        // Example: status 2 against status 0 yields -1, placing this device first; status 2
        // against 5, or 0 against -1, compares names instead.
        int ownStatus = this.status;
        int result = ((DeviceInfo)object).status;
        // When both statuses are positive or both are not, both names must be non-null or
        // compareTo throws.
        result = (ownStatus > 0) == (result > 0) ? this.name.compareTo(((DeviceInfo)object).name) : (ownStatus > 0 ? -1 : 1);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the wire format and the Parcel constructor below reads the same
        // sequence, so adding or moving a field means changing both.
        parcel.writeString(this.deviceId);
        parcel.writeInt(this.devicePlatform);
        parcel.writeInt(this.deviceType);
        parcel.writeString(this.model);
        parcel.writeString(this.name);
        parcel.writeString(this.osType);
        parcel.writeString(this.osVersion);
        parcel.writeLong(this.loginTime);
        parcel.writeLong(this.onlineTime);
        parcel.writeInt(this.status);
        parcel.writeLong(this.upTime);
    }

    public DeviceInfo(Parcel parcel) {
        this.deviceId = parcel.readString();
        this.devicePlatform = parcel.readInt();
        this.deviceType = parcel.readInt();
        this.model = parcel.readString();
        this.name = parcel.readString();
        this.osType = parcel.readString();
        this.osVersion = parcel.readString();
        this.loginTime = parcel.readLong();
        this.onlineTime = parcel.readLong();
        this.status = parcel.readInt();
        this.upTime = parcel.readLong();
    }
}
