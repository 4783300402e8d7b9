/*
 * One-off effects for the subscription options screen, currently only a network error.
 */
package com.renterio.app.features.subscription.view.models

sealed class SubscriptionsOptionsViewEffect {
    object NetworkError : SubscriptionsOptionsViewEffect()
}
