/*
 * A logger that writes every message to android.util.Log under the tag "Sentry".
 */
package io.sentry

import android.util.Log

class w0 : ILogger {
    override fun h(level: q1_2?, message: String?, vararg args: Any?) {
        // message.toString() turns a null message into the text "null"; a format specifier with no
        // matching argument makes String.format throw.
        Log.println(priority(level), TAG, String.format(message.toString(), *args))
    }

    override fun k(level: q1_2?, throwable: Throwable?, message: String?, vararg args: Any?) {
        // The stack trace goes on its own line after the formatted message;
        // Log.getStackTraceString gives an empty string for a null throwable.
        Log.println(priority(level), TAG, String.format(message.toString(), *args) + "\n" + Log.getStackTraceString(throwable))
    }

    override fun l(level: q1_2?, message: String?, throwable: Throwable?) {
        // No formatting is done here, so percent signs in message are written as they stand.
        Log.println(priority(level), TAG, message + "\n" + Log.getStackTraceString(throwable))
    }

    /**
     * Every level counts as logged, so callers never skip a message.
     */
    override fun j(level: q1_2?): Boolean = true

    /**
     * Null and DEBUG both map to Log.DEBUG, and FATAL maps to Log.ASSERT, the highest Android
     * priority.
     */
    private fun priority(level: q1_2?): Int = when (level) {
        q1_2.INFO -> Log.INFO
        q1_2.WARNING -> Log.WARN
        q1_2.ERROR -> Log.ERROR
        q1_2.FATAL -> Log.ASSERT
        else -> Log.DEBUG
    }

    companion object {
        const val TAG = "Sentry"
    }
}
