/*
 * A parcelable that holds one string.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel holds just the string, with no version or length prefix, so createFromParcel must
 * read exactly what writeToParcel writes.
 */
public final class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            // readString gives back null when writeToParcel wrote a null name.
            return new ParcelableItem(source.readString());
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };

    /**
     * Nothing checks name, so it may be null.
     */
    public final String name;

    public ParcelableItem(String name) {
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
