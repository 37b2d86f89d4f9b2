/*
 * The location client: its service interface is a d0_2.
 */
package d1

import android.os.IBinder
import android.os.IInterface

open class X_2(service: IBinder) : com.google.android.gms.common.internal.a_2(service) {
    override fun a(binder: IBinder): IInterface = d0_2(binder)
}
