/*
 * Promo content with texts, Int colors, a PromoIcon, an order, an analytics property and an
 * optional deeplink.
 */
package com.renterio.home.domain.models

data class Promo(
    val analyticsProperty: String,
    val backgroundColor: Int,
    val contentColor: Int,
    val deeplink: String?,
    val icon: PromoIcon,
    val order: Int,
    val subtitle: String,
    val title: String,
)
