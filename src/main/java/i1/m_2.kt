/*
 * A primitive wrapper; c returns the class of its input.
 */
package i1

open class m_2(private val inputClass: Class<*>) {
    fun c(): Class<*> = inputClass
}
