/*
 * The reply to a binary message.
 */
package g2

import java.nio.ByteBuffer

interface g_2 {
    fun a(reply: ByteBuffer?)
}
