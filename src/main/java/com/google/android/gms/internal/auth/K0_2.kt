/*
 * A callback binder. Kind 1 takes the service's Status (transaction 1) and completes source with it.
 */
package com.google.android.gms.internal.auth

import android.os.Binder
import android.os.Parcel

import com.google.android.gms.common.api.Status

/**
 * kind is stored but onTransact never branches on it; when source is null the Status is read and
 * then dropped.
 */
class K0_2(@JvmField val kind: Int, @JvmField val source: h1.h_2?) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Every other code, the interface query among them, goes to Binder's default handling.
        if (code != ON_RESULT) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        // A leading 0 int marks a null Status; any other value means a Status follows, the same
        // 0-or-1 flag that d1.t_2.b writes before a parcelable.
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else null
        // h_2.c completes its task only once, so a second result transaction would throw from
        // g_2's already-complete check.
        source?.c(status)
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.internal.auth.K0_2"
        const val ON_RESULT = 1
    }
}
