/*
 * Identifies each tickable feature, so it can be found by type in a list.
 */
package com.renterio.app.features.subscription.view.models

enum class SubscriptionTickAbleFeaturesEnum {
    INTEREST, RAINY_DAY, FTW_CHALLENGE, INVESTING
}
