/*
 * Handles a binary message and answers through its reply.
 */
package p2

import java.nio.ByteBuffer

interface d_2 {
    fun n(byteBuffer: ByteBuffer?, message: g2.g_2?)
}
