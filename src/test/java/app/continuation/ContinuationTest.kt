/*
 * Runs suspending code with startCoroutine and resumes stored continuations by hand. This checks
 * that the map iteration in PendingIntentPayload.g and the reading in RatingFlags.b carry on
 * correctly after a suspension.
 */
package app.continuation

import location.PendingIntentPayload
import org.junit.Assert.*
import org.junit.Test
import playback.RatingFlags
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ContinuationTest {
    /**
     * The returned function reads the outcome later; it gives null while the coroutine is still
     * suspended.
     */
    private fun <T> start(block: suspend () -> T): () -> Result<T>? {
        var outcome: Result<T>? = null
        block.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        return { outcome }
    }

    @Test
    fun mapIterationKeepsEveryAnswerAcrossASuspension() {
        var waiting: Continuation<Any?>? = null
        val payload = PendingIntentPayload(1, null, null, null, "p")
        val receivers = linkedMapOf<String, suspend (PendingIntentPayload) -> Any?>(
            "now" to { it.name as Any? },
            "later" to { suspendCoroutine<Any?> { waiting = it } },
        )
        // g gets the raw continuation. "now" answers at once, while "later" suspends and parks its
        // continuation in waiting, so the result stays null until it is resumed with 5.
        val outcome = start { suspendCoroutineUninterceptedOrReturn<Any?> { PendingIntentPayload.g(payload, receivers, it) } }
        assertNull(outcome())
        waiting!!.resume(5)
        assertEquals(mapOf("now" to "p", "later" to 5), outcome()!!.getOrThrow())
    }

    @Test
    fun ratingWaitsForTheSourceAndAsksOnceMoreForANonInt() {
        val flags = RatingFlags()
        val waiting = ArrayDeque<Continuation<Any?>>()
        val source: suspend () -> Any? = { suspendCoroutine { waiting.add(it) } }
        // The first answer is a String, so hasValue stays false and the source is asked again. The
        // second answer, 4, completes the call with no third request.
        val outcome = @Suppress("UNCHECKED_CAST") start { flags.b(source as Function1<Any?, Any?>) }
        waiting.removeFirst().resume("not a rating")
        assertFalse(flags.hasValue)
        waiting.removeFirst().resume(4)
        assertEquals(Unit, outcome()!!.getOrThrow())
        assertEquals(4, flags.ratingValue)
        assertTrue(flags.hasValue)
        assertTrue(waiting.isEmpty())
    }
}
