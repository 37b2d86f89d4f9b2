/*
 * Argument checks.
 */
package X0

object a_2 {
    /** Returns value, or throws IllegalArgumentException with message when it is null. */
    @JvmStatic
    fun <T> w(value: T?, message: String?): T {
        if (value == null) throw IllegalArgumentException(message)
        return value
    }
}
