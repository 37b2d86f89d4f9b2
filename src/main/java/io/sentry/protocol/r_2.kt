/*
 * An SDK's name and version.
 */
package io.sentry.protocol

class r_2(@JvmField val name: String?, @JvmField val version: String?)
