/*
 * An envelope's header: the event id, the SDK version and when it was sent.
 */
package io.sentry

import java.util.Date

class d1_2(
    @JvmField val eventId: io.sentry.protocol.t_2?,
    @JvmField val sdkVersion: io.sentry.protocol.r_2?,
    @JvmField val sentAt: Date?
)
