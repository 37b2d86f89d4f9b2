/*
 * Options: the lowest level logged, whether debug logging is on, and whether thread stack traces are
 * attached.
 */
package io.sentry

class G1_2 {
    @JvmField
    var diagnosticLevel: q1_2 = q1_2.DEBUG

    @JvmField
    var isDebug: Boolean = false

    @JvmField
    var isAttachStacktrace: Boolean = true
}
