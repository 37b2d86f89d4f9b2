/*
 * Reads and writes tagged ("safe parcel") fields. Every field starts with one int: the tag in its
 * low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int. An
 * object is a field with tag 20293 that holds all the others.
 */
package io.sentry.config;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class a_2 {
    private static final int OBJECT_HEADER = 20293;

    private a_2() {
    }

    private static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object's header and returns the position where the object ends. */
    public static int Q(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Skips the field. */
    public static void M(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the field has the expected size. */
    public static void T(Parcel parcel, int header, int expected) {
        int size = readSize(header, parcel);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Checks that the read ended exactly at end. */
    public static void l(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static int G(int header, Parcel parcel) {
        T(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean D(int header, Parcel parcel) {
        T(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long H(int header, Parcel parcel) {
        T(parcel, header, 8);
        return parcel.readLong();
    }

    public static float E(int header, Parcel parcel) {
        T(parcel, header, 4);
        return parcel.readFloat();
    }

    /** Reads a field with read, or gives null for an empty one, and moves to the field's end. */
    private static <T> T readField(int header, Parcel parcel, Function<Parcel, T> read) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String f(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::readString);
    }

    public static IBinder F(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::readStrongBinder);
    }

    public static Parcelable e(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(header, parcel, p -> (Parcelable) creator.createFromParcel(p));
    }

    public static ArrayList i(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(header, parcel, p -> p.createTypedArrayList(creator));
    }

    public static ArrayList<String> g(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::createStringArrayList);
    }

    // Writing side, used by the types' writeToParcel. Null values are left out.

    /** Starts a field of unknown size and returns where its content begins. */
    private static int begin(Parcel parcel, int tag) {
        parcel.writeInt(0xFFFF0000 | tag);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the field that begins at start. */
    private static void end(Parcel parcel, int start) {
        int position = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(position - start);
        parcel.setDataPosition(position);
    }

    public static int beginObject(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    public static void endObject(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void writeInt(Parcel parcel, int tag, int value) {
        parcel.writeInt((4 << 16) | tag);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int tag, boolean value) {
        writeInt(parcel, tag, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int tag, long value) {
        parcel.writeInt((8 << 16) | tag);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int tag, float value) {
        parcel.writeInt((4 << 16) | tag);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int tag, double value) {
        parcel.writeInt((8 << 16) | tag);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int tag, String value) {
        if (value != null) {
            int start = begin(parcel, tag);
            parcel.writeString(value);
            end(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int tag, IBinder value) {
        if (value != null) {
            int start = begin(parcel, tag);
            parcel.writeStrongBinder(value);
            end(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags) {
        if (value != null) {
            int start = begin(parcel, tag);
            value.writeToParcel(parcel, flags);
            end(parcel, start);
        }
    }

    public static void writeTypedList(Parcel parcel, int tag, List<? extends Parcelable> value) {
        if (value != null) {
            int start = begin(parcel, tag);
            parcel.writeTypedList(value);
            end(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int tag, List<String> value) {
        if (value != null) {
            int start = begin(parcel, tag);
            parcel.writeStringList(value);
            end(parcel, start);
        }
    }
}
