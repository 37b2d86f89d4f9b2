/*
 * A tagged list of names with a PendingIntent and a tag (b_2 index 6).
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

import java.util.List;

public final class ListIntentPayload implements Parcelable {
    /**
     * Reading is left to the b_2 creator at index 6, which has to expect tags 1 to 3 as written
     * below.
     */
    public static final Parcelable.Creator<ListIntentPayload> CREATOR = new b_2(6);

    public final List<String> names;
    public final PendingIntent pendingIntent;
    public final String tag;

    public ListIntentPayload(List<String> names, PendingIntent pendingIntent, String tag) {
        this.names = names;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields sit inside one object field, so its size covers them and a reader can
        // check the end with a_2.l.
        int start = a_2.beginObject(dest);
        // A null list, intent or tag writes nothing for its tag, so a reader finds that field
        // absent, not empty.
        a_2.writeStringList(dest, 1, names);
        // flags is passed on to the PendingIntent's own writeToParcel.
        a_2.writeParcelable(dest, 2, pendingIntent, flags);
        a_2.writeString(dest, 3, tag);
        a_2.endObject(dest, start);
    }
}
