/*
 * A playback position with two sized arrays, three flags and a list of ratings (b_2 index 15).
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import java.util.List;

/**
 * Mutable holder with no constructor: callers fill the public fields directly before it is
 * written.
 */
public final class PlaybackParcel implements Parcelable {
    public static final Parcelable.Creator<PlaybackParcel> CREATOR = new b_2(15);

    public int pos;
    public int scope;
    public int size1;
    public int[] array1;
    public int size2;
    public int[] array2;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public List list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pos);
        dest.writeInt(scope);
        // The count is written on its own, and the array follows only when the count is positive,
        // so with size1 at 0 or below array1 is skipped even if it holds values. writeIntArray
        // adds its own length before the elements.
        dest.writeInt(size1);
        if (size1 > 0) {
            dest.writeIntArray(array1);
        }
        dest.writeInt(size2);
        if (size2 > 0) {
            dest.writeIntArray(array2);
        }
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(flag1 ? 1 : 0);
        dest.writeInt(flag2 ? 1 : 0);
        dest.writeInt(flag3 ? 1 : 0);
        // writeList writes each element by its runtime type, so elements must be of types that
        // Parcel supports.
        dest.writeList(list);
    }
}
