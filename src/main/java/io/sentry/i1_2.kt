/*
 * One item of an envelope: its type and its bytes.
 */
package io.sentry

class i1_2(@JvmField val type: String?, @JvmField val data: ByteArray?)
