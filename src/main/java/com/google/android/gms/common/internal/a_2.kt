/*
 * The base of a client of a service: q returns the service interface made from its binder.
 */
package com.google.android.gms.common.internal

import android.os.IBinder
import android.os.IInterface

abstract class a_2(@JvmField val service: IBinder) {
    private var serviceInterface: IInterface? = null

    /** Makes the service interface for binder. */
    protected abstract fun a(binder: IBinder): IInterface

    fun q(): IInterface {
        synchronized(this) {
            return serviceInterface ?: a(service).also { serviceInterface = it }
        }
    }
}
