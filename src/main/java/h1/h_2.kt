/*
 * The completion source of task a: c completes it with a result.
 */
package h1

class h_2 {
    @JvmField
    val a = g_2()

    fun c(result: Any?) {
        a.complete(result)
    }
}
