/*
 * Both payloads share one Parcel, so they must be read back in the order they were written, each
 * creator reading only its own object.
 */
package example

import android.os.Parcel
import io.sentry.G1_2
import io.sentry.o1_2
import io.sentry.q1_2
import io.sentry.w0
import location.LocationFixPayload
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import status.NamedList

/** Writes two payloads to a Parcel, reads them back through their CREATOR and logs one line. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // Sends Robolectric log output to standard output so the logger line shows beside the
        // println output.
        ShadowLog.stream = System.out
        val parcel = Parcel.obtain()
        LocationFixPayload("home", 3, 1, 52.52, 13.40, 150f, 60000L, 0, 30000).writeToParcel(parcel, 0)
        NamedList("routes", listOf("north", "south")).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val fix = LocationFixPayload.CREATOR.createFromParcel(parcel)
        val list = NamedList.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Debug is on and the threshold is INFO, so the INFO message passes the gate.
        val logger = o1_2(0, G1_2().apply { isDebug = true; diagnosticLevel = q1_2.INFO }, w0())
        logger.h(q1_2.INFO, "Read %d payloads back", 2)
        println("fix: ${fix.name} at ${fix.latitude},${fix.longitude} radius ${fix.radius} expires ${fix.expirationTime}")
        println("list: ${list.name} ${list.values}")
    }
}
