/*
 * Holder of a pending answer. Kind 28 is a basic message channel's reply: a encodes the answer with
 * the codec of owner's channel (owner.secondary, an H1.d_2) and hands it to reply. g holds the
 * entries keyed by a completion source that task listeners remove.
 */
package io.sentry.internal.debugmeta

import io.sentry.o1_2

class c_2(
    @JvmField val owner: Any?,
    @JvmField val reply: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) {
    @JvmField
    val g: MutableMap<Any?, Any?> = HashMap()

    fun a(answer: Any?) {
        val channel = (owner as o1_2).secondary as H1.d_2
        (reply as g2.g_2?)?.a(channel.g.a(answer))
    }
}
