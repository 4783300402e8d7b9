/*
 * Carries a caller-given source string as an event parameter keyed "source".
 */
package com.renterio.analytics.events

data class SourceProperty(override val value: String) : EventParameter {
    override val key: String get() = "source"
}
