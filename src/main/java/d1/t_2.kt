/*
 * Parcel helpers.
 */
package d1

import android.os.Parcel
import android.os.Parcelable

object t_2 {
    /** Writes 0 for null, else 1 and the parcelable. */
    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
