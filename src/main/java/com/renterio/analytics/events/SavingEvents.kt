/*
 * Holds one event, whose value is "saver".
 */
package com.renterio.analytics.events

enum class SavingEvents(override val eventValue: String) : AnalyticsEvents {
    SAVER("saver"),
}
