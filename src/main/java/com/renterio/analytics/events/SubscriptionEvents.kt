package com.renterio.analytics.events

/**
 * Supplies an event name through eventValue, unlike the nearby enums that carry key/value pairs.
 */
enum class SubscriptionEvents(
    override val eventValue: String
) : AnalyticsEvents {

    SUCCESS("subscription_success_screen"),
    PLAN_LIST("subscription_plan_list_screen"),
    SETTINGS_SCREEN("subscription_settings_screen"),
    SETTINGS_BILLING_ROW_TAPPED("subscription_settings_billing_row_tapped"),
    SETTINGS_CANCEL_ROW_TAPPED("subscription_settings_cancel_row_tapped");

    companion object {
        /**
         * The screen that opened the plan list, sent under "source" (the upsell source's name).
         */
        fun getUpSellParameterPropertiesMap(source: String) = mapOf(
            "source" to source
        )

        /**
         * The budget control success map without its page_name: doubles go through
         * Double.toString, so 4.99 is sent as "4.99".
         */
        fun getSuccessParameterPropertiesMap(
            orderId: String,
            currency: String,
            price: Double,
            plan: String,
            value: Double
        ) = mapOf(
            "orderId" to orderId,
            "currency" to currency,
            "price" to price.toString(),
            "plan" to plan,
            "value" to value.toString()
        )
    }
}
