/*
 * A tagged DeviceOrientationRequest with its entries and a tag (b_2 index 8); absent fields take
 * the defaults below.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import com.google.android.gms.location.DeviceOrientationRequest;

import entries.ParcelableEntry;

import io.sentry.config.a_2;

import java.util.Collections;
import java.util.List;

/**
 * Holds an orientation request, its entries and a tag string, written as one a_2 object numbered 1
 * to 3.
 */
public final class OrientationPayload implements Parcelable {
    public static final Parcelable.Creator<OrientationPayload> CREATOR = new b_2(8);

    /**
     * A single shared request, built once with the library's default output period.
     */
    public static final DeviceOrientationRequest defaultRequest = new DeviceOrientationRequest.Builder(
            DeviceOrientationRequest.OUTPUT_PERIOD_DEFAULT).build();
    /**
     * Collections.emptyList is immutable, so this shared default list rejects any add.
     */
    public static final List<ParcelableEntry> defaultList = Collections.emptyList();

    public final DeviceOrientationRequest request;
    public final List<ParcelableEntry> entries;
    public final String tag;

    /**
     * The constructor stores its arguments as given and puts none of the defaults above in their
     * place, so a null argument stays null.
     */
    public OrientationPayload(DeviceOrientationRequest request, List<ParcelableEntry> entries, String tag) {
        this.request = request;
        this.entries = entries;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        a_2.writeParcelable(dest, 1, request, flags);
        a_2.writeTypedList(dest, 2, entries);
        a_2.writeString(dest, 3, tag);
        a_2.endObject(dest, start);
    }
}
