/*
 * The key of a location listener: the listener and its tag.
 */
package d1

class q_2(@JvmField val listener: Any?, @JvmField val tag: String?)
