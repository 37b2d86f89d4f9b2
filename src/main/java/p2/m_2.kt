/*
 * The JSON method codec: a call is {"method": name, "args": arguments} and a success envelope is
 * [result], as UTF-8 text.
 */
package p2

import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer

class m_2 private constructor() : r_2.Codec {
    override fun encodeMethodCall(call: r_2.Call): ByteBuffer =
        encode(JSONObject().put("method", call.method).put("args", JSONObject.wrap(call.arguments)).toString())

    override fun decodeMethodCall(message: ByteBuffer): r_2.Call {
        val json = JSONObject(decode(message))
        return r_2.Call(json.getString("method"), unwrap(json.opt("args")))
    }

    override fun encodeSuccessEnvelope(result: Any?): ByteBuffer =
        encode(JSONArray().put(JSONObject.wrap(result) ?: JSONObject.NULL).toString())

    override fun decodeEnvelope(envelope: ByteBuffer): Any? = unwrap(JSONArray(decode(envelope)).get(0))

    private fun encode(text: String): ByteBuffer {
        val bytes = text.toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)
        buffer.flip()
        return buffer
    }

    private fun decode(message: ByteBuffer): String {
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /** Turns JSON values into plain ones: objects into maps, arrays into lists, NULL into null. */
    private fun unwrap(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { unwrap(value.get(it)) }
        is JSONArray -> List(value.length()) { unwrap(value.get(it)) }
        else -> value
    }

    companion object {
        @JvmField
        val a = m_2()
    }
}
