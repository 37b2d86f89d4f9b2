/*
 * A tagged LocationRequest with its entries, four flags and a maximum age (b_2 index 3).
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import com.google.android.gms.location.LocationRequest;

import entries.ParcelableEntry;

import io.sentry.config.a_2;

import java.util.ArrayList;

/**
 * Holds a LocationRequest, its entries, four flags and a maximum age. All are final and set once,
 * and writeToParcel writes them as numbered fields of one a_2 object.
 */
public final class LocationRequestPayload implements Parcelable {
    public static final Parcelable.Creator<LocationRequestPayload> CREATOR = new b_2(3);

    public final LocationRequest locationRequest;
    public final ArrayList<ParcelableEntry> entries;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final long maxAge;

    public LocationRequestPayload(LocationRequest locationRequest, ArrayList<ParcelableEntry> entries, boolean flag1,
            boolean flag2, boolean flag3, boolean flag4, long maxAge) {
        this.locationRequest = locationRequest;
        this.entries = entries;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.maxAge = maxAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        // flags is passed on to the nested LocationRequest, so it is written in the same mode as
        // this object.
        a_2.writeParcelable(dest, 1, locationRequest, flags);
        // The numbers used here skip values (1, 5, 8, 9, 11, 12, 14), so each value is identified
        // by its number, not by its position or by the field count.
        a_2.writeTypedList(dest, 5, entries);
        a_2.writeBoolean(dest, 8, flag1);
        a_2.writeBoolean(dest, 9, flag2);
        a_2.writeBoolean(dest, 11, flag3);
        a_2.writeBoolean(dest, 12, flag4);
        // maxAge is a long and takes the last number, 14.
        a_2.writeLong(dest, 14, maxAge);
        a_2.endObject(dest, start);
    }
}
