/*
 * Two source strings, list and carousel; unlike the event enums it doesn't implement
 * AnalyticsEvents.
 */
package com.renterio.analytics.events

enum class CashbackSourceType(val value: String) {
    LIST("list"),
    CAROUSEL("carousel")
}
