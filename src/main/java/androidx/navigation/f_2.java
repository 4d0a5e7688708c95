package androidx.navigation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * {@link Parcelable} state of an {@link e_2}.
 */
@SuppressLint("BanParcelableUsage")
public final class f_2 implements Parcelable {
    /**
     * Fields are written and read in the order uuid, destinationId, args, savedState. Both methods must keep that order.
     */
    public final UUID uuid;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public f_2(e_2 entry) {
        this.uuid = entry.id;
        // Stores only the destination's id, not the destination object.
        this.destinationId = entry.destination.getId();
        this.args = entry.args;
        this.savedState = new Bundle();
        // Saved state goes into a new Bundle owned by this object.
        entry.savedStateRegistryController.performSave(this.savedState);
    }

    public f_2(Parcel input) {
        // The UUID goes through its string form, so the id is kept exactly.
        this.uuid = UUID.fromString(input.readString());
        this.destinationId = input.readInt();
        // Bundles are read with this class's loader so their contents can be unparcelled.
        this.args = input.readBundle(f_2.class.getClassLoader());
        this.savedState = input.readBundle(f_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uuid.toString());
        parcel.writeInt(this.destinationId);
        parcel.writeBundle(this.args);
        parcel.writeBundle(this.savedState);
    }

    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator() {
        public f_2 createFromParcel(Parcel parcel) {
            return new f_2(parcel);
        }

        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
