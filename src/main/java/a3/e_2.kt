/*
 * A flow collector.
 */
package a3

interface e_2 {
    suspend fun emit(value: Any?)
}
