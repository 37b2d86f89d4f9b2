/*
 * The standard binary codec, for null, booleans, ints, longs, doubles, strings, lists and maps.
 * Each value is a type byte and its content; a call is its method name and then its arguments, and
 * a success envelope is a zero byte and then the result.
 */
package p2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Serves both as a plain message codec (a and b) and as a method codec. Every value goes through
 * writeValue and readValue, big-endian, and the single instance sits in the companion's a.
 */
class x_2 private constructor() : n_2, r_2.Codec {
    override fun a(message: Any?): ByteBuffer? {
        // A null message yields a null buffer, not an encoded NULL byte, and b mirrors this by
        // returning null for a null buffer.
        if (message == null) return null
        return encode { writeValue(it, message) }
    }

    override fun b(message: ByteBuffer?): Any? {
        if (message == null) return null
        // DataOutputStream always writes big-endian, so reading has to use the same order.
        message.order(ByteOrder.BIG_ENDIAN)
        val value = readValue(message)
        // Trailing bytes after one value make the message invalid, not ignored.
        require(!message.hasRemaining()) { "Message corrupted" }
        return value
    }

    override fun encodeMethodCall(call: r_2.Call): ByteBuffer = encode {
        writeValue(it, call.method)
        writeValue(it, call.arguments)
    }

    override fun decodeMethodCall(message: ByteBuffer): r_2.Call {
        message.order(ByteOrder.BIG_ENDIAN)
        val method = readValue(message)
        val arguments = readValue(message)
        // The first value must be a String and must be followed by exactly one more value with
        // nothing after it.
        if (method is String && !message.hasRemaining()) return r_2.Call(method, arguments)
        throw IllegalArgumentException("Method call corrupted")
    }

    override fun encodeSuccessEnvelope(result: Any?): ByteBuffer = encode {
        // A leading zero byte marks success, and decodeEnvelope rejects any other first byte.
        it.writeByte(0)
        writeValue(it, result)
    }

    override fun decodeEnvelope(envelope: ByteBuffer): Any? {
        envelope.order(ByteOrder.BIG_ENDIAN)
        require(envelope.get().toInt() == 0) { "Envelope corrupted" }
        return readValue(envelope)
    }

    private fun encode(write: (DataOutputStream) -> Unit): ByteBuffer {
        val bytes = ByteArrayOutputStream()
        write(DataOutputStream(bytes))
        // The bytes are copied into a direct buffer, and flip sets position 0 and limit to the
        // size so the reader sees exactly the encoded bytes.
        val buffer = ByteBuffer.allocateDirect(bytes.size())
        buffer.put(bytes.toByteArray())
        buffer.flip()
        return buffer
    }

    private fun writeValue(stream: DataOutputStream, value: Any?) {
        when (value) {
            null -> stream.writeByte(NULL)
            true -> stream.writeByte(TRUE)
            false -> stream.writeByte(FALSE)
            is Int, is Short, is Byte -> {
                stream.writeByte(INT)
                stream.writeInt((value as Number).toInt())
            }
            is Long -> {
                stream.writeByte(LONG)
                stream.writeLong(value)
            }
            is Float, is Double -> {
                stream.writeByte(DOUBLE)
                stream.writeDouble((value as Number).toDouble())
            }
            is String -> {
                // The length written is the UTF-8 byte count, not the character count: "é" has
                // length 1 but writes 2.
                val bytes = value.toByteArray(Charsets.UTF_8)
                stream.writeByte(STRING)
                stream.writeInt(bytes.size)
                stream.write(bytes)
            }
            is List<*> -> {
                stream.writeByte(LIST)
                stream.writeInt(value.size)
                for (item in value) writeValue(stream, item)
            }
            is Map<*, *> -> {
                stream.writeByte(MAP)
                stream.writeInt(value.size)
                for ((key, item) in value) {
                    writeValue(stream, key)
                    writeValue(stream, item)
                }
            }
            else -> throw IllegalArgumentException("Unsupported value: '$value' of type '${value.javaClass}'")
        }
    }

    private fun readValue(buffer: ByteBuffer): Any? {
        require(buffer.hasRemaining()) { "Message corrupted" }
        return when (val type = buffer.get().toInt()) {
            NULL -> null
            TRUE -> true
            FALSE -> false
            INT -> buffer.getInt()
            LONG -> buffer.getLong()
            DOUBLE -> buffer.getDouble()
            STRING -> {
                // The length comes from the message itself; a negative length fails the array
                // allocation, and a length longer than the remaining bytes fails in get.
                val bytes = ByteArray(buffer.getInt())
                buffer.get(bytes)
                String(bytes, Charsets.UTF_8)
            }
            LIST -> List(buffer.getInt()) { readValue(buffer) }
            MAP -> {
                val map = HashMap<Any?, Any?>()
                // In each pair the key is read before the value, and a repeated key keeps the
                // later value.
                repeat(buffer.getInt()) { map[readValue(buffer)] = readValue(buffer) }
                map
            }
            else -> throw IllegalArgumentException("Message corrupted: type $type")
        }
    }

    /**
     * Type bytes 5 and 8 to 11 are neither written nor accepted here; readValue rejects them.
     */
    companion object {
        private const val NULL = 0
        private const val TRUE = 1
        private const val FALSE = 2
        private const val INT = 3
        private const val LONG = 4
        private const val DOUBLE = 6
        private const val STRING = 7
        private const val LIST = 12
        private const val MAP = 13

        @JvmField
        val a = x_2()
    }
}
