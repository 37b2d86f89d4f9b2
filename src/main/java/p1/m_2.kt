/*
 * The key of a primitive constructor: the class it builds from and the primitive class.
 */
package p1

data class m_2(val a: Class<*>, val b: Class<*>)
