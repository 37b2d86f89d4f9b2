/*
 * A scoping collector: passes values on to collector in context until k releases it.
 */
package b3

import kotlin.coroutines.CoroutineContext

class n_2(@JvmField val collector: a3.e_2, @JvmField val context: CoroutineContext) : a3.e_2 {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun k() {
        released = true
    }
}
