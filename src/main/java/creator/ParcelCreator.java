/*
 * Rebuilds a NamedVersion from a parcel by reading the object header, then looping over field
 * headers until the object's end, dispatching on the lower 16 bits of each header.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.NamedVersion;

/**
 * Creator of the app's parcelables, selected by kind. Reads the layout that
 * com.bumptech.glide.ParcelWriter writes. Kind 3 is NamedVersion.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Reads a field header and returns its size; the field id is kept in the lower 16 bits.
    private static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        // Example: header 0x00040002 gives size 4, while header 0xFFFF0001 gives 0xFFFF, so the
        // real size is read from the next int.
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kind 3, NamedVersion, is created here.
        int end = size(parcel, parcel.readInt());
        end += parcel.dataPosition();
        String name = null;
        int intVersion = 0;
        // A field absent from the parcel keeps its starting value here, so a missing field 3
        // leaves longVersion at -1 and a missing name stays null.
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    name = parcel.readString();
                    break;
                case 2:
                    intVersion = parcel.readInt();
                    break;
                case 3:
                    longVersion = parcel.readLong();
                    break;
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(start + size);
        }
        // Moving to end leaves the parcel just after this object, even when the last field's size
        // did not land exactly on it.
        parcel.setDataPosition(end);
        return new NamedVersion(name, intVersion, longVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamedVersion[size];
    }
}
