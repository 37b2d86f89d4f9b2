/*
 * Loads the debug-meta properties.
 */
package io.sentry.internal.debugmeta

import java.util.Properties

interface a_2 {
    fun p(): List<Properties>?
}
