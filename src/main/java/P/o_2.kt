/*
 * The predicate of a take-while.
 */
package P

fun interface o_2 {
    fun a(value: Any?): Boolean
}
