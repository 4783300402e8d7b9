/*
 * Analytics event names for the edit-address and find-address screens and the find-address tap.
 */
package com.renterio.address.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class RetrieveAddress(override val eventValue: String) : AnalyticsEvents {
    EDIT_ADDRESS("screen_edit_address"),
    TAP_FIND_ADDRESS("tap_find_address"),
    FIND_ADDRESS("screen_find_address"),
}
