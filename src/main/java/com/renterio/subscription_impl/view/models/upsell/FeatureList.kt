/*
 * Wraps a list of strings in a data class, so two instances are equal when their lists hold equal
 * content.
 */
package com.renterio.subscription_impl.view.models.upsell

data class FeatureList(
    val list: List<String>
)
