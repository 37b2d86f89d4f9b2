/*
 * A tag: a key and its value.
 */
package io.sentry.protocol

data class u_2(val key: String?, val value: String?)
