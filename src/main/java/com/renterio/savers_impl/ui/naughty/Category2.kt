/*
 * Picks how a merchant row's logo is drawn: a remote image from its URL, or a category icon.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.MerchantCategory.Companion.toCategoryIcon

sealed class Category2 {

    data class Category(val icon: Int) : Category2()

    data class Company(val url: String) : Category2()

    companion object {
        /**
         * A null or empty logo falls back to the category icon.
         */
        fun forLogo(logo: String?, category: MerchantCategory) =
            if (logo.isNullOrEmpty()) Category(toCategoryIcon(category)) else Company(logo)
    }
}
