/*
 * Holds the merchant rows shown and an id from search, both empty or null by default.
 */
package com.renterio.savers_impl.ui.naughty

data class MerchantsState(
    val availableMerchants: List<MerchantRow> = emptyList(),
    val merchantIdFromSearch: String? = null,
) {
    override fun toString(): String =
        "State(availableMerchants=$availableMerchants, merchantIdFromSearch=$merchantIdFromSearch)"
}
