/*
 * The location client that requests location updates.
 */
package d1

import android.os.IBinder

import com.google.android.gms.location.LocationRequest

class I_2(service: IBinder) : X_2(service) {
    /**
     * Sends the listener key's tag, the request and a callback binder that completes source when
     * the service answers.
     */
    fun F(listenerKey: q_2?, request: LocationRequest?, source: h1.h_2?) {
        val stub = q() as d0_2
        val data = stub.zza()
        data.writeString(listenerKey?.tag)
        t_2.b(data, request)
        data.writeStrongBinder(com.google.android.gms.internal.auth.K0_2(1, source))
        stub.zzc(REQUEST_LOCATION_UPDATES, data)
    }

    companion object {
        const val REQUEST_LOCATION_UPDATES = 88
    }
}
