/*
 * A primitive constructor, keyed by the class a it builds from.
 */
package p1

open class l_2(@JvmField val a: Class<*>)
