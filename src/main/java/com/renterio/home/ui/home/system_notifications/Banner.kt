/*
 * Models the banner kinds the system notifications list can hold. Each is a data variant with its
 * own display fields plus an order value shared through the base class.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Every variant overrides order and forwards it to this constructor, so code holding a plain
 * Banner can read order without matching on the variant.
 */
sealed class Banner(open val order: Int) {
    /**
     * Only this variant has a default order, 100; the others must be given one.
     */
    data class QuasaRexStatus(
        val title: String,
        val subtitle: String,
        @DrawableRes val banner: Int,
        override val order: Int = 100,
    ) : Banner(order)

    data class GetStarted(
        val title: String,
        val subtitle: String,
        val progress: Float,
        override val order: Int,
    ) : Banner(order)

    /**
     * deeplink may be null here and in NextBestAction, and icon is a plain Int without the
     * drawable annotation.
     */
    data class Promo(
        val title: String,
        val subtitle: String,
        val contentColor: Color,
        val backgroundColor: Color,
        val icon: Int,
        val analyticsProperty: String,
        val deeplink: String?,
        override val order: Int,
    ) : Banner(order)

    data class NextBestAction(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val analyticsProperty: String,
        val deeplink: String?,
        override val order: Int,
    ) : Banner(order)

    data class NetPromoterScore(
        val id: String,
        val title: String,
        val maxScoreDescription: String,
        val minScoreDescription: String,
        override val order: Int,
    ) : Banner(order)
}
