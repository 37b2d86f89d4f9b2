/*
 * A tagged list of strings under a name (b_2 index 17).
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

import java.util.List;

/**
 * Holds a name and a list of strings, written as one a_2 object with two numbered fields.
 */
public final class NamedList implements Parcelable {
    public static final Parcelable.Creator<NamedList> CREATOR = new b_2(17);

    public final String name;
    public final List<String> values;

    public NamedList(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        // values takes number 1 and is written before name (number 2), although name is declared
        // first.
        a_2.writeStringList(dest, 1, values);
        a_2.writeString(dest, 2, name);
        a_2.endObject(dest, start);
    }
}
