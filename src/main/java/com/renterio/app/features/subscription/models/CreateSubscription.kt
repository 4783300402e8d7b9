/*
 * Wraps the single Product that a subscription is being created for.
 */
package com.renterio.app.features.subscription.models

data class CreateSubscription(val product: Product)
