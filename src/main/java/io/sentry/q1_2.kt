/*
 * Log levels, in increasing order of severity.
 */
package io.sentry

enum class q1_2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
