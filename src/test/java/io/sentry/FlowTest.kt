/*
 * Collects flows synchronously in an empty coroutine context to check a start action, a take-while
 * stage and a method role.
 */
package io.sentry

import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class FlowTest {
    /**
     * Emits 0 from the start action before the wrapped list flow's 1 and 2.
     */
    private val started = o1_2(9, object : P.n_2 {
        override suspend fun c(collector: a3.e_2) = collector.emit(0)
    }, a3.ListFlow(listOf(1, 2)))

    /**
     * getOrThrow rethrows a failed collection into the test.
     */
    private fun collect(flow: a3.d_2, emit: (Any?) -> Unit): Unit =
        suspend { flow.s(object : a3.e_2 { override suspend fun emit(value: Any?) = emit(value) }) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })

    private fun valuesOf(flow: a3.d_2) = ArrayList<Any?>().also { values -> collect(flow) { values.add(it) } }

    @Test
    fun startActionEmitsBeforeTheWrappedFlow() {
        assertEquals(listOf(0, 1, 2), valuesOf(started))
    }

    @Test
    fun takeWhileStopsQuietlyButLetsOtherAbortsThrough() {
        // The predicate fails at 1, so collection ends after 0 without an exception. An abort
        // raised by the collector itself still propagates.
        assertEquals(listOf(0), valuesOf(o1_2(10, started, P.o_2 { it != 1 })))
        assertThrows(b3.a_2::class.java) { collect(o1_2(10, started, P.o_2 { true })) { throw b3.a_2("elsewhere") } }
    }

    @Test
    fun methodRoleRefusesCAndHandsBackPrimary() {
        val method = P0.m_2()
        assertSame(method, o1_2(0, method, null).a())
        assertThrows(IllegalStateException::class.java) { o1_2(0, method, null).c(method) }
    }
}
