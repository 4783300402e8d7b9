/*
 * Covers pocket statement analytics: tapping statements on pocket details, tapping export, then
 * the download starting, succeeding or failing. Each step has a companion array holding the event
 * value, then the page value, and a button value for the two taps only.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class PocketStatementAnalytics {
    enum class Event(override val eventValue: String): AnalyticsEvents {
        TAP_STATEMENT("tap_pocket_statement"),
        TAP_EXPORT_STATEMENT("tap_export_statement"),
        DOWNLOAD_STARTED("initiate_download_pocket_statement"),
        DOWNLOAD_SUCCESS("download_pocket_statement_success"),
        DOWNLOAD_FAILED("download_pocket_statement_failed")
    }

    enum class Page(override val value: String): EventParameter {
        POCKET_DETAILS("pocket_details"),
        POCKET_STATEMENTS("pocket_statements");

        /**
         * Page.POCKET_STATEMENTS and Button.STATEMENTS share the string "pocket_statements", so
         * only the key tells them apart.
         */
        override val key: String = "page_name"
    }

    enum class Button(override val value: String): EventParameter {
        STATEMENTS("pocket_statements"),
        EXPORT_STATEMENTS("export_statement");

        override val key: String = "button_name"
    }

    companion object {
        /**
         * TAP_STATEMENT is sent from pocket details, while TAP_EXPORT_STATEMENT is already on the
         * statements page, so the two arrays use different pages.
         */
        val TAP_STATEMENT =
            arrayOf(Event.TAP_STATEMENT.eventValue, Page.POCKET_DETAILS.value, Button.STATEMENTS.value)
        val TAP_EXPORT_STATEMENT =
            arrayOf(Event.TAP_EXPORT_STATEMENT.eventValue, Page.POCKET_STATEMENTS.value, Button.EXPORT_STATEMENTS.value)
        /**
         * All three download arrays have two entries and use the statements page.
         */
        val DOWNLOAD_STARTED =
            arrayOf(Event.DOWNLOAD_STARTED.eventValue, Page.POCKET_STATEMENTS.value)
        val DOWNLOAD_SUCCESS =
            arrayOf(Event.DOWNLOAD_SUCCESS.eventValue, Page.POCKET_STATEMENTS.value)
        val DOWNLOAD_FAILED =
            arrayOf(Event.DOWNLOAD_FAILED.eventValue, Page.POCKET_STATEMENTS.value)
    }
}
