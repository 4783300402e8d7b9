/*
 * Lists the merchant categories and maps each one to a drawable resource id for its icon. The when
 * is exhaustive, so a new constant will not compile until it is given an icon here.
 */
package com.renterio.savers.domain.models

import app.resources.DrawableRes

enum class MerchantCategory {
    ENTERTAINMENT,
    FOOD_AND_DINNING,
    AUTO_AND_TRANSPORT,
    GAMBLING,
    GIFTS,
    SHOPPING,
    E_COMMERCE,
    UNKNOWN;

    companion object {
        /**
         * TO NOTE - ALL UNKNOWN CATEGORIES SHOULD RETURN [DrawableRes.ic_naughty]
         */
        fun toCategoryIcon(category: MerchantCategory): Int =
            when (category) {
                ENTERTAINMENT -> DrawableRes.ic_entertainment
                FOOD_AND_DINNING -> DrawableRes.ic_food
                AUTO_AND_TRANSPORT -> DrawableRes.ic_transport
                GAMBLING -> DrawableRes.ic_gambling
                GIFTS -> DrawableRes.ic_gift
                SHOPPING -> DrawableRes.ic_shopping
                // E_COMMERCE shares the fallback icon with UNKNOWN.
                E_COMMERCE -> DrawableRes.ic_naughty
                UNKNOWN -> DrawableRes.ic_naughty
            }
    }
}
