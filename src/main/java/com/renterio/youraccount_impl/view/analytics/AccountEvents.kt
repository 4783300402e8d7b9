package com.renterio.youraccount_impl.view.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Each constant exposes its eventValue string through AnalyticsEvents.
 */
enum class AccountEvents(override val eventValue: String) : AnalyticsEvents {
    CANCEL_ACCOUNT(eventValue = "cancel_account")
}
