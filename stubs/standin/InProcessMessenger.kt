/*
 * Stand-in for the Flutter engine's binary messenger: keeps one handler per channel name and
 * delivers a sent message to it in-process, with a reply that records the answer.
 */
package standin

import java.nio.ByteBuffer

class InProcessMessenger : g2.b_2 {
    private val handlers = HashMap<String, p2.d_2>()

    override fun setMessageHandler(channel: String, handler: p2.d_2?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Delivers message to the channel's handler and returns what it answered, or null. */
    fun send(channel: String, message: ByteBuffer?): ByteBuffer? {
        val reply = Reply()
        handlers[channel]?.n(message, reply)
        return reply.answer
    }

    class Reply : g2.g_2 {
        @JvmField
        var answer: ByteBuffer? = null

        override fun a(reply: ByteBuffer?) {
            answer = reply
        }
    }
}
