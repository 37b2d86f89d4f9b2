/*
 * A tagged Intent with a version and an index (b_2 index 16).
 */
package status;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

/**
 * Holds a version, an index and an Intent, written as one a_2 object numbered 1 to 3 in
 * declaration order.
 */
public final class IndexedIntent implements Parcelable {
    public static final Parcelable.Creator<IndexedIntent> CREATOR = new b_2(16);

    public final int version;
    public final int index;
    public final Intent intent;

    public IndexedIntent(int version, int index, Intent intent) {
        this.version = version;
        this.index = index;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, version);
        a_2.writeInt(dest, 2, index);
        // The Intent is nested under number 3, with the caller's flags passed on.
        a_2.writeParcelable(dest, 3, intent, flags);
        a_2.endObject(dest, start);
    }
}
