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
public final class ErrorDetail implements Parcelable {
    public static final Parcelable.Creator<ErrorDetail> CREATOR = new Parcelable.Creator<ErrorDetail>() {
        @Override
        public ErrorDetail createFromParcel(Parcel source) {
            // readString gives back null when writeToParcel wrote a null message.
            return new ErrorDetail(source.readString());
        }

        @Override
        public ErrorDetail[] newArray(int size) {
            return new ErrorDetail[size];
        }
    };

    /**
     * Nothing checks message, so it may be null.
     */
    public final String message;

    public ErrorDetail(String message) {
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
