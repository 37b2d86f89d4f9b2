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
public final class StatusPayload implements Parcelable {
    public static final Parcelable.Creator<StatusPayload> CREATOR = new Parcelable.Creator<StatusPayload>() {
        @Override
        public StatusPayload createFromParcel(Parcel source) {
            // readString gives back null when writeToParcel wrote a null message.
            return new StatusPayload(source.readString());
        }

        @Override
        public StatusPayload[] newArray(int size) {
            return new StatusPayload[size];
        }
    };

    /**
     * Nothing checks message, so it may be null.
     */
    public final String message;

    public StatusPayload(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }
}
