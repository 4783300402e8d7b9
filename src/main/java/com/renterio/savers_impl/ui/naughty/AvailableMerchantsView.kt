package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.Merchant

/**
 * The logo is worked out once per merchant, through Category2.forLogo.
 */
data class AvailableMerchantsView(
    val merchant: Merchant,
    val isSelected: Boolean,
    val logo: Category2
)

/** The merchant list's rows (MerchantItems, MerchantsState) name the same row MerchantRow. */
typealias MerchantRow = AvailableMerchantsView
