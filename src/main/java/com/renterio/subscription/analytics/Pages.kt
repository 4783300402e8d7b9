/*
 * Lists subscription page names as EventParameter constants, reported under the key page_name.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.EventParameter

enum class Pages(override val value: String) : EventParameter {
    SUB_PLAN_COMPARE(value = "sub_plan_compare"),
    SUB_SUCCESS(value = "sub_success"),
    SETUP_NEXT_STEPS(value = "setup_next_steps"),
    SUB_PLAN_MANAGE(value = "sub_plan_manage"),
    SETTINGS(value = "settings"),
    CANCELLATION_OFFER(value = "cancellation_offer"),
    CONFIRMATION_SCREEN(value = "subscription_confirmation");

    /**
     * This is a getter rather than a stored field, so each read returns the same literal for every
     * constant.
     */
    override val key: String
        get() = "page_name"
}
