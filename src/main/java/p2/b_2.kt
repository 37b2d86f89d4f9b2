/*
 * Handles a decoded message of a basic message channel and answers through reply.
 */
package p2

interface b_2 {
    fun c(message: Any?, reply: io.sentry.internal.debugmeta.c_2)
}
