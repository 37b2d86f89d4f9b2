/*
 * Carries one BinderInterface across a Parcel (b_2 index 1).
 */
package binder;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

/**
 * Only the binder goes on the parcel, so reading it back rests wholly on the b_2 creator at index
 * 1; no other state travels with it.
 */
public final class BinderContainer implements Parcelable {
    public static final Parcelable.Creator<BinderContainer> CREATOR = new b_2(1);

    public BinderInterface binder;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null binder is written as a null strong binder, so the reading side gets null back
        // instead of a missing entry.
        dest.writeStrongBinder(binder == null ? null : binder.asBinder());
    }
}
