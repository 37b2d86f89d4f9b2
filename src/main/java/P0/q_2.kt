/*
 * Takes and gives a P0.m_2.
 */
package P0

interface q_2 {
    fun c(method: m_2?)

    fun a(): m_2?
}
