/*
 * Carries a map of string keys to Bundles alongside a view's superclass saved state, and writes it
 * to and rebuilds it from a Parcel. writeToParcel lays out the superclass state, the entry count,
 * the keys as a string array and the bundles as a typed array. The Parcel constructor reads those
 * four parts back in the same order and pairs keys with bundles by index.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // Both arrays are sized from the count written first, so their lengths match what
        // writeToParcel produced; a count of 2, for example, reads two keys and two bundles.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        int count = this.states.size();
        parcel.writeInt(count);
        String[] strArr = new String[count];
        Bundle[] bundleArr = new Bundle[count];
        // keyAt and valueAt with the same index give a matching pair, keeping key i aligned with
        // bundle i across the two arrays.
        for (int index = 0; index < count; index++) {
            strArr[index] = this.states.keyAt(index);
            bundleArr[index] = this.states.valueAt(index);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }
    };
}
