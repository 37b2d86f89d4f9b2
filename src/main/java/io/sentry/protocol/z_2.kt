/*
 * A thread: e id, f priority, g name, h state, i whether it is current, k whether it is a daemon,
 * m its stack trace.
 */
package io.sentry.protocol

class z_2 {
    @JvmField var e: Long? = null
    @JvmField var f: Int? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: Boolean? = null
    @JvmField var k: Boolean? = null
    @JvmField var m: y_2? = null
}
