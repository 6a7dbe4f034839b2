/*
 * Fixes describeContents at 0 for every subclass, leaving each to supply writeToParcel and the
 * CREATOR that Parcelable needs.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the app's parcelable values: they carry no file descriptors, and each subclass writes
 * its own fields in writeToParcel.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
