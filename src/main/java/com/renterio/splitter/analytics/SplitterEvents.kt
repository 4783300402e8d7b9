/*
 * Lists the splitter analytics events, and each entry carries the exact string sent as its event
 * value, so renaming an entry leaves the logged names unchanged.
 */
package com.renterio.splitter.analytics

import com.renterio.analytics.events.AnalyticsEvents

internal enum class SplitterEvents(override val eventValue: String): AnalyticsEvents {
    EVENT_EDIT_SPLITTER_SCREEN("Event: Edit splitter screen"),
    ENTER_SPLITTER_FROM_ACTIVATION("enter_splitter_from_activation"),
    EDIT_SPLITTER_SCREEN("edit_splitter_screen"),
    EDIT_SPLITTER_SCREEN_TAP("edit_splitter_screen_tap");
}
