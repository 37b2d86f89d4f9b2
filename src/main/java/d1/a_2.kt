/*
 * Base of a proxy for a remote binder interface: zza obtains a Parcel holding the interface token,
 * zzc sends it with a code and rethrows the exception the other side reports.
 */
package d1

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class a_2(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun zza(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun zzc(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
