/*
 * A flow that emits the values it is given, in order.
 */
package a3

class ListFlow(private val values: List<Any?>) : d_2 {
    override suspend fun s(collector: e_2) {
        for (value in values) collector.emit(value)
    }
}
