/*
 * Passes values on to collector while predicate holds, then aborts with b3.a_2 owned by itself.
 */
package z2

class n_2(@JvmField val predicate: P.o_2, @JvmField val collector: a3.e_2) : a3.e_2 {
    override suspend fun emit(value: Any?) {
        if (!predicate.a(value)) throw b3.a_2(this)
        collector.emit(value)
    }
}
