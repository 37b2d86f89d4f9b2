/*
 * A saved view state with one flag (b_2's default index); the Parcel constructor reads the base
 * state, and b_2 reads the flag byte after it.
 */
package flags;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;
import android.view.AbsSavedState;

public final class BooleanFlagParcel extends AbsSavedState {
    public static final Parcelable.Creator<BooleanFlagParcel> CREATOR = new b_2(20);

    public boolean flag;

    public BooleanFlagParcel(Parcel source) {
        super(source);
    }

    public BooleanFlagParcel(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (flag ? 1 : 0));
    }
}
