package io.sentry

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepSegmentRequest
import io.sentry.internal.debugmeta.c_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LocationService

@RunWith(RobolectricTestRunner::class)
class CallbackTest {
    @Test
    fun sleepSegmentAndLocationRequestsCompleteWhenTheServiceAnswers() {
        val service = LocationService()
        val pending = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, Intent("sleep"), PendingIntent.FLAG_IMMUTABLE)
        val sleep = h1.h_2()
        val sleepRequest = SleepSegmentRequest.getDefaultSleepSegmentRequest()
        o1_2(11, pending, sleepRequest).accept(d1.X_2(service), sleep)
        assertEquals(0, (sleep.a.result as Status).statusCode)
        val updates = h1.h_2()
        val request = LocationRequest.Builder(1000L).build()
        o1_2(0, d1.q_2(null, "key"), request).accept(d1.I_2(service), updates)
        assertTrue(updates.a.isComplete)
        // The service saw both requests, in call order.
        assertEquals(listOf(sleepRequest, request), service.requests)
    }

    @Test
    fun taskListenersRemoveTheirKeyAndCompleteTheirSource() {
        val key = h1.h_2()
        val listeners = c_2(null, null, 0, false).apply { g[key] = "listener" }
        val task = h1.h_2()
        task.a.a(o1_2(0, key, listeners))
        assertEquals(1, listeners.g.size)
        // Completing the task runs the listener, which removes key from listeners.g.
        task.c("done")
        assertTrue(listeners.g.isEmpty())
        val source = h1.h_2()
        // d() completes the source passed as the third argument.
        o1_2(0, null, source).d()
        assertTrue(source.a.isComplete)
    }

    @Test
    fun typefaceResultsReachTheCallbackOnTheHandlersThread() {
        val got = ArrayList<Any?>()
        val poster = o1_2(0, l1_2(0, { value: Any? -> got.add(value); Unit }), Handler(Looper.getMainLooper()))
        // Both results, the typeface and the error code -3, are posted rather than delivered
        // inline. They reach the callback only when the main looper runs, in posting order.
        poster.postTypefaceResult(E.h_2(Typeface.DEFAULT, 0))
        poster.postTypefaceResult(E.h_2(null, -3))
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Typeface.DEFAULT, -3), got)
    }
}
