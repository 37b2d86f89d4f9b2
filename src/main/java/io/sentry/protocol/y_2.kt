/*
 * A stack trace: its frames, and g set when it is a snapshot of a running thread.
 */
package io.sentry.protocol

class y_2(@JvmField val frames: List<StackTraceElement>?) {
    @JvmField
    var g: Boolean? = null
}
