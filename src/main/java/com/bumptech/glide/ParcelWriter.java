/*
 * Writes fields into a Parcel with lengths a reader can skip by: fixed-size values get
 * writeHeader, variable ones get begin, then the value, then end, which patches the length in.
 * Objects nest the same way, so every begin must be paired with an end, in order.
 */
package com.bumptech.glide;

import android.os.Parcel;

/**
 * Writes the field layout that creator.ParcelCreator reads: an object header holding the total
 * length, then for each field a header int (size in the upper 16 bits, field id in the lower 16),
 * followed by the value. A size of 0xFFFF means the real size follows as an int.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a field header with its fixed size. */
    public static void writeHeader(Parcel parcel, int field, int size) {
        // The size must stay below 0xFFFF: 4 bytes for field 2 gives 0x00040002, while 0xFFFF
        // itself reads as the marker and larger sizes lose bits in the shift.
        parcel.writeInt((size << 16) | field);
    }

    /** Starts a header whose size is filled in later; returns the position after it. */
    private static int begin(Parcel parcel, int field) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of everything after start into the int just before start. */
    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: a value that took 12 bytes leaves the placeholder at start - 4, which is
        // overwritten with 12 before the position returns to end for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Starts the object header; the value returned goes to N0 when all fields are written. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    /** Ends the object started by M0, writing its length. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        end(parcel, start);
    }

    /** Writes a string field; a null string is left out. */
    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, field);
        parcel.writeString(value);
        end(parcel, start);
    }
}
