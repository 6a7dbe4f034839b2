/*
 * An immutable name and version that can travel through a Parcel. Equality, hashing and toString
 * all use the name with the resolved version from getVersion, where a long version of -1 falls
 * back to the int version. writeToParcel writes the name, the raw int version and the resolved
 * version as fields 1 to 3 inside one object header, and CREATOR is the Parcelable entry point for
 * the type.
 */
package app.dialog;

import creator.ParcelCreator;

import parcel.ParcelableBase;

import common.Composite;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelWriter;

import java.util.Arrays;

public final class NamedVersion extends ParcelableBase {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new ParcelCreator(3);

    public final int intVersion;
    public final long longVersion;
    public final String name;

    public NamedVersion(String str) {
        this.name = str;
        // The one-argument form stores long version 1 and int version -1, so getVersion returns 1.
        this.longVersion = 1L;
        this.intVersion = -1;
    }

    public NamedVersion(String str, int intVersion, long longVersion) {
        this.name = str;
        this.intVersion = intVersion;
        this.longVersion = longVersion;
    }

    // A long version of -1 means the int version applies.
    public final long getVersion() {
        long j = this.longVersion;
        if (j == -1) {
            j = this.intVersion;
        }
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion namedVersion = (NamedVersion) obj;
            String str = this.name;
            // Names match when both are null or both are equal. Versions compare after resolution,
            // so ("a", 5, -1) resolves to 5 and equals ("a", 0, 5).
            if ((str != null && str.equals(namedVersion.name)) || (str == null && namedVersion.name == null)) {
                if (getVersion() == namedVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same resolved version that equals compares, so equal objects get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.name, getVersion()});
    }

    @Override
    public final String toString() {
        Composite helper = new Composite(this);
        helper.add(this.name, "name");
        helper.add(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start returned here is passed to finishObjectHeader once all fields are
        // written, closing the object.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The field 2 header declares 4 bytes for the raw int; field 3 below declares 8 bytes for
        // the long.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.intVersion);
        // Field 3 holds the resolved version, not the raw longVersion, so a longVersion of -1 is
        // written as the int version instead.
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
