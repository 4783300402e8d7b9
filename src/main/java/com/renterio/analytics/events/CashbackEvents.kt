/*
 * Analytics events for the rewards cashback flow, covering the splash screen, the offers list,
 * offer details, the interstitial and subscription success, plus a helper that builds the success
 * properties.
 */
package com.renterio.analytics.events

enum class CashbackEvents(override val eventValue: String) : AnalyticsEvents {
    REWARDS_CASHBACK_SPLASH_SCREEN("rewards_cashback_splash_screen"),
    REWARDS_CASHBACK_OFFERS_LIST_SCREEN("rewards_cashback_offers_list_screen"),
    REWARDS_CASHBACK_OFFER_DETAILS_SCREEN("rewards_cashback_offer_details_screen"),
    REWARDS_CASHBACK_OFFER_INTERSTITIAL_SCREEN("rewards_cashback_offer_interstitial_screen"),
    REWARDS_SUBSCRIPTION_SUCCESS_SCREEN("rewards_subscription_success_screen")
    ;

    companion object {
        /**
         * Builds the same orderId, currency, price and plan keys as the BudgetControlEvents
         * helper, without value or page_name; price is turned into a string with toString.
         */
        fun getRewardsSuccessParameterPropertiesMap(
            orderId: String,
            currency: String,
            price: Double,
            plan: String
        ) = mapOf(
            "orderId" to orderId,
            "currency" to currency,
            "price" to price.toString(),
            "plan" to plan
        )
    }
}
