/*
 * The start action of a flow: c emits through collector.
 */
package P

interface n_2 {
    suspend fun c(collector: a3.e_2)
}
