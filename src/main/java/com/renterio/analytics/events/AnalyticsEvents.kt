/*
 * Common type for the event enums, exposing the string value each event reports.
 */
package com.renterio.analytics.events

interface AnalyticsEvents {
    val eventValue: String
}
