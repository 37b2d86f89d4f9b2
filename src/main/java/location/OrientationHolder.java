/*
 * A tagged operation on an OrientationPayload with two binders (b_2 index 9).
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

/**
 * Pairs an operation code with an OrientationPayload and two binders, written as one a_2 object
 * numbered 1 to 4 in declaration order.
 */
public final class OrientationHolder implements Parcelable {
    public static final Parcelable.Creator<OrientationHolder> CREATOR = new b_2(9);

    public final int operation;
    public final OrientationPayload payload;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public OrientationHolder(int operation, OrientationPayload payload, IBinder firstBinder, IBinder secondBinder) {
        this.operation = operation;
        this.payload = payload;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, operation);
        // The payload is written as a nested parcelable under number 2, and the caller's flags are
        // passed on with it.
        a_2.writeParcelable(dest, 2, payload, flags);
        // The binders go out as binder references under numbers 3 and 4. describeContents still
        // returns 0, because binders are not file descriptors.
        a_2.writeBinder(dest, 3, firstBinder);
        a_2.writeBinder(dest, 4, secondBinder);
        a_2.endObject(dest, start);
    }
}
