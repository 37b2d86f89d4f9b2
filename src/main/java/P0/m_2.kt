/*
 * The value a P0.q_2 holds.
 */
package P0

open class m_2
