/*
 * An activity result: the result code and an optional Intent (b_2 index 11).
 */
package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

/**
 * Holds an activity result code and an optional Intent, flattened directly into the parcel with no
 * a_2 numbering.
 */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new b_2(11);

    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A presence flag, 0 or 1, tells a reader whether Intent data follows.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            // The Intent writes its own fields inline, not through writeParcelable, so no class
            // name precedes it.
            data.writeToParcel(dest, flags);
        }
    }
}
