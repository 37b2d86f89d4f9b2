/*
 * A tagged location fix: a name, its type, the position and radius, a time and two durations
 * (b_2 index 5).
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

/**
 * Immutable location fix. Every field is final and is set once by the constructor, and
 * writeToParcel writes each field under its own number between a_2.beginObject and a_2.endObject.
 */
public final class LocationFixPayload implements Parcelable {
    public static final Parcelable.Creator<LocationFixPayload> CREATOR = new b_2(5);

    public final String name;
    public final int transitionTypes;
    /**
     * The field is kept as a short but written with a_2.writeInt, so it goes out as a full int.
     */
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;
    public final int responsiveness;
    public final int loiteringDelay;

    public LocationFixPayload(String name, int transitionTypes, short type, double latitude, double longitude,
            float radius, long expirationTime, int responsiveness, int loiteringDelay) {
        this.name = name;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.responsiveness = responsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to endObject after the last field, which closes the
        // object opened here, so every write in between belongs to this one object.
        int start = a_2.beginObject(dest);
        a_2.writeString(dest, 1, name);
        // Field numbers follow the wire layout, not the declaration order: expirationTime goes out
        // as number 2 although it is declared seventh, while transitionTypes is number 7.
        a_2.writeLong(dest, 2, expirationTime);
        a_2.writeInt(dest, 3, type);
        a_2.writeDouble(dest, 4, latitude);
        a_2.writeDouble(dest, 5, longitude);
        a_2.writeFloat(dest, 6, radius);
        a_2.writeInt(dest, 7, transitionTypes);
        a_2.writeInt(dest, 8, responsiveness);
        a_2.writeInt(dest, 9, loiteringDelay);
        a_2.endObject(dest, start);
    }
}
