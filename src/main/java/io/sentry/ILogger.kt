/*
 * A logger: h logs a formatted message, k and l also a throwable, j tells whether a level is logged.
 */
package io.sentry

interface ILogger {
    fun h(level: q1_2?, message: String?, vararg args: Any?)

    fun k(level: q1_2?, throwable: Throwable?, message: String?, vararg args: Any?)

    fun l(level: q1_2?, message: String?, throwable: Throwable?)

    fun j(level: q1_2?): Boolean
}
