/*
 * Holds one Product and, unlike its neighbouring models, carries no JSON annotation.
 */
package com.renterio.subscription.domain.models

data class CreateSubscription(
    val product: Product
)
