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
     * Fields are written and read in the order e, f, g, h. Both methods must keep that order.
     */
    public final UUID e;
    public final int f;
    public final Bundle g;
    public final Bundle h;

    public f_2(e_2 entry) {
        this.e = entry.j;
        // Stores only the destination's id, not the destination object.
        this.f = entry.f.getId();
        this.g = entry.g;
        this.h = new Bundle();
        // Saved state goes into a new Bundle owned by this object.
        entry.i.b(this.h);
    }

    public f_2(Parcel input) {
        // The UUID goes through its string form, so the id is kept exactly.
        this.e = UUID.fromString(input.readString());
        this.f = input.readInt();
        // Bundles are read with this class's loader so their contents can be unparcelled.
        this.g = input.readBundle(f_2.class.getClassLoader());
        this.h = input.readBundle(f_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.e.toString());
        parcel.writeInt(this.f);
        parcel.writeBundle(this.g);
        parcel.writeBundle(this.h);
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
