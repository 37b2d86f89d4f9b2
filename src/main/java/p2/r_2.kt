/*
 * A method channel: b registers a handler that gets each incoming call, decoded with codec, and
 * answers through the reply.
 */
package p2

import java.nio.ByteBuffer

class r_2(
    @JvmField val messenger: g2.b_2,
    @JvmField val name: String,
    @JvmField val codec: Codec,
    @JvmField val taskQueue: Any?
) {
    /** The handler b registered, or null. */
    @JvmField
    var handler: Handler? = null

    fun b(handler: Handler?) {
        this.handler = handler
        messenger.setMessageHandler(name, if (handler == null) null else object : d_2 {
            override fun n(byteBuffer: ByteBuffer?, message: g2.g_2?) {
                handler.onMethodCall(codec.decodeMethodCall(byteBuffer!!), object : Result {
                    override fun success(result: Any?) {
                        message?.a(codec.encodeSuccessEnvelope(result))
                    }

                    override fun notImplemented() {
                        message?.a(null)
                    }
                })
            }
        })
    }

    /** A call: the method's name and its arguments. */
    data class Call(val method: String, val arguments: Any?)

    /** Encodes and decodes calls and their answers. */
    interface Codec {
        fun encodeMethodCall(call: Call): ByteBuffer

        fun decodeMethodCall(message: ByteBuffer): Call

        fun encodeSuccessEnvelope(result: Any?): ByteBuffer

        fun decodeEnvelope(envelope: ByteBuffer): Any?
    }

    interface Handler {
        fun onMethodCall(call: Call, result: Result)
    }

    interface Result {
        fun success(result: Any?)

        fun notImplemented()
    }
}
