/*
 * A rating with extra values (b_2 index 14).
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

/**
 * Mutable rating holder that callers fill field by field; it is written as three ints followed by
 * the extras.
 */
public final class RatingParcel implements Parcelable {
    public static final Parcelable.Creator<RatingParcel> CREATOR = new b_2(14);

    public int ratingStyle;
    public int ratingValue;
    public boolean hasValue;
    public int[] extras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeInt(ratingValue);
        dest.writeInt(hasValue ? 1 : 0);
        // The count is derived from the array, so null and empty both write 0. Extras {4, 7} write
        // 2, and then writeIntArray writes its own length 2 and the values 4 and 7.
        dest.writeInt(extras == null ? 0 : extras.length);
        if (extras != null && extras.length > 0) {
            dest.writeIntArray(extras);
        }
    }
}
