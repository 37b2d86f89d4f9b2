/*
 * Stand-in for Google Play services' location service (a service on the device): reads the sleep
 * segment (79) and location updates (I_2.REQUEST_LOCATION_UPDATES) transactions, keeps what they
 * asked for in requests, and answers success through the callback binder they carry.
 */
package standin

import android.app.PendingIntent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.internal.auth.K0_2

class LocationService : Binder() {
    @JvmField
    val requests = ArrayList<Any?>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 79 && code != d1.I_2.REQUEST_LOCATION_UPDATES) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(d1.d0_2.DESCRIPTOR)
        if (code == 79) {
            readNullable(data, PendingIntent.CREATOR)
            requests.add(readNullable(data, SleepSegmentRequest.CREATOR))
        } else {
            data.readString()
            requests.add(readNullable(data, LocationRequest.CREATOR))
        }
        answer(data.readStrongBinder())
        reply?.writeNoException()
        return true
    }

    private fun <T> readNullable(data: Parcel, creator: android.os.Parcelable.Creator<T>): T? =
        if (data.readInt() != 0) creator.createFromParcel(data) else null

    private fun answer(callback: IBinder) {
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken(K0_2.DESCRIPTOR)
            d1.t_2.b(data, Status(0))
            callback.transact(K0_2.ON_RESULT, data, null, FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
