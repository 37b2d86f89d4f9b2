/*
 * A tagged result: a version, its status and an optional error (b_2 index 18).
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import entries.ErrorDetail;

import io.sentry.config.a_2;

import items.StatusPayload;

public final class ResultWithStatus implements Parcelable {
    /**
     * The shared b_2 creator chooses its type by index, and index 18 is this class; CreatorTest
     * checks that b_2(18).newArray produces arrays of this type.
     */
    public static final Parcelable.Creator<ResultWithStatus> CREATOR = new b_2(18);

    public final int version;
    public final StatusPayload status;
    public final ErrorDetail error;

    public ResultWithStatus(int version, StatusPayload status, ErrorDetail error) {
        this.version = version;
        this.status = status;
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the header position that endObject needs afterwards. Ids 1 to 3 are
        // the tags a reader matches, and a reader skips ids it does not know.
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, version);
        a_2.writeParcelable(dest, 2, status, flags);
        a_2.writeParcelable(dest, 3, error, flags);
        a_2.endObject(dest, start);
    }
}
