/*
 * A flow: s emits its values to collector.
 */
package a3

interface d_2 {
    suspend fun s(collector: e_2)
}
