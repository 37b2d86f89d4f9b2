/*
 * A basic message channel: f its name, g its codec. b registers an o1_2 that decodes each message
 * and hands it to the handler.
 */
package H1

import io.sentry.o1_2

class d_2(@JvmField val messenger: g2.b_2, @JvmField val f: String, @JvmField val g: p2.n_2) {
    fun b(handler: p2.b_2?) {
        messenger.setMessageHandler(f, if (handler == null) null else o1_2(27, handler, this))
    }
}
