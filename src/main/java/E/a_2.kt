/*
 * Hands a retrieved typeface to the callback (kind 0).
 */
package E

import android.graphics.Typeface

class a_2(@JvmField val kind: Int, @JvmField val callback: io.sentry.l1_2?, @JvmField val typeface: Typeface?) : Runnable {
    override fun run() {
        callback!!.a(typeface)
    }
}
