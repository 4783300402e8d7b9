package com.renterio.youraccount_impl.view.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Each constant exposes its eventValue string through AnalyticsEvent2.
 */
enum class AccountEvents(override val eventValue: String) : AnalyticsEvent2 {
    CANCEL_ACCOUNT(eventValue = "cancel_account")
}
