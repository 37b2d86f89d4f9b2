/*
 * A tagged Status (b_2 index 10).
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import com.google.android.gms.common.api.Status;

import io.sentry.config.a_2;

/**
 * Wraps one Status, written as a single-field a_2 object under number 1.
 */
public final class StatusResult implements Parcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new b_2(10);

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        // flags is passed on to the Status, so the nested write uses the same mode.
        a_2.writeParcelable(dest, 1, status, flags);
        a_2.endObject(dest, start);
    }
}
