/*
 * An event id.
 */
package io.sentry.protocol

import java.util.UUID

class t_2(@JvmField val id: UUID = UUID.randomUUID()) {
    /**
     * Stripping the hyphens turns the 36-character UUID text into 32 hex digits.
     */
    override fun toString(): String = id.toString().replace("-", "")
}
