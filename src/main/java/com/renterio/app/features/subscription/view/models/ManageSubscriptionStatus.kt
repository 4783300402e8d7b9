/*
 * States of a cancellation: loading, failure carrying the product's name resource id, and success.
 */
package com.renterio.app.features.subscription.view.models

sealed class ManageSubscriptionStatus {
    object Loading : ManageSubscriptionStatus()
    data class CancelFailed(val productNameId: Int) : ManageSubscriptionStatus()
    object CancelSucceed : ManageSubscriptionStatus()
}
