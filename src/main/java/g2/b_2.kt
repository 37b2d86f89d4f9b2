/*
 * A binary messenger: channels register the handler for their name with it.
 */
package g2

interface b_2 {
    fun setMessageHandler(channel: String, handler: p2.d_2?)
}
