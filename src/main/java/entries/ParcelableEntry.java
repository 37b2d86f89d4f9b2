/*
 * A parcelable that holds one string.
 */
package entries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel holds just the string, with no version or length prefix, so createFromParcel must
 * read exactly what writeToParcel writes.
 */
public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new Parcelable.Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel source) {
            // readString gives back null when writeToParcel wrote a null name.
            return new ParcelableEntry(source.readString());
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };

    /**
     * Nothing checks name, so it may be null.
     */
    public final String name;

    public ParcelableEntry(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
