/*
 * A tagged subscription: an id, three names, its items and an optional parent (b_2 index 7).
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

import items.ParcelableItem;

import java.util.ArrayList;

/**
 * Holds an id, three strings, a list of items and an optional parent of the same class, written as
 * one a_2 object. Numbers 2 and 5 are not used.
 */
public final class SubscriptionPayload implements Parcelable {
    public static final Parcelable.Creator<SubscriptionPayload> CREATOR = new b_2(7);

    public final int id;
    public final String name;
    public final String packageName;
    public final String tag;
    public final ArrayList<ParcelableItem> items;
    /**
     * The parent is another SubscriptionPayload, so instances can form a chain through this field.
     */
    public final SubscriptionPayload parent;

    public SubscriptionPayload(int id, String name, String packageName, String tag, ArrayList<ParcelableItem> items,
            SubscriptionPayload parent) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.tag = tag;
        this.items = items;
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, id);
        a_2.writeString(dest, 3, name);
        a_2.writeString(dest, 4, packageName);
        a_2.writeString(dest, 6, tag);
        // parent (number 7) is written before items (number 8), the reverse of constructor order;
        // each field is identified by its number, not by the order it is written.
        a_2.writeParcelable(dest, 7, parent, flags);
        a_2.writeTypedList(dest, 8, items);
        a_2.endObject(dest, start);
    }
}
