/*
 * Hands a typeface request's failure code to the callback.
 */
package E

class b_2(@JvmField val callback: io.sentry.l1_2?, @JvmField val code: Int) : Runnable {
    override fun run() {
        callback!!.b(code)
    }
}
