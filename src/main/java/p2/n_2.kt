/*
 * A message codec: b decodes a message, a encodes one.
 */
package p2

import java.nio.ByteBuffer

interface n_2 {
    fun b(message: ByteBuffer?): Any?

    fun a(message: Any?): ByteBuffer?
}
