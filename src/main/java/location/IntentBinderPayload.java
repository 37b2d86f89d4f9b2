/*
 * A tagged request of an id, a LocationRequestPayload, three binders, a PendingIntent and a name
 * (b_2 index 4).
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

public final class IntentBinderPayload implements Parcelable {
    /**
     * Reading is left to the b_2 creator at index 4, which has to expect the tags written below.
     */
    public static final Parcelable.Creator<IntentBinderPayload> CREATOR = new b_2(4);

    public final int id;
    public final LocationRequestPayload request;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final IBinder thirdBinder;
    public final String name;

    /**
     * Any reference argument may be null; null ones are left out of the parcel, so only id is
     * always written.
     */
    public IntentBinderPayload(int id, LocationRequestPayload request, IBinder firstBinder, IBinder secondBinder,
            PendingIntent pendingIntent, IBinder thirdBinder, String name) {
        this.id = id;
        this.request = request;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.thirdBinder = thirdBinder;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObject writes the 20293 header with the 0xFFFF size marker and a placeholder int,
        // which endObject fills in once every field is written.
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, id);
        a_2.writeParcelable(dest, 2, request, flags);
        // Tags do not follow the order of the Java fields: the PendingIntent is tag 4, the second
        // binder tag 5 and the third binder tag 6.
        a_2.writeBinder(dest, 3, firstBinder);
        a_2.writeParcelable(dest, 4, pendingIntent, flags);
        a_2.writeBinder(dest, 5, secondBinder);
        a_2.writeBinder(dest, 6, thirdBinder);
        // Tag 7 is never written, so the name comes straight after tag 6.
        a_2.writeString(dest, 8, name);
        // endObject writes the object's length back over the placeholder, so a_2.Q on the reading
        // side can find where the object ends.
        a_2.endObject(dest, start);
    }
}
