/*
 * Turns a thread's stack trace into the list of its frames.
 */
package io.sentry

class M1_2 {
    /**
     * Null frames give null; frames of io.sentry's own classes are kept only when includeOwn is set.
     */
    fun a(frames: Array<StackTraceElement>?, includeOwn: Boolean): List<StackTraceElement>? {
        if (frames == null) return null
        return frames.filter { includeOwn || !it.className.startsWith("io.sentry.") }
    }
}
