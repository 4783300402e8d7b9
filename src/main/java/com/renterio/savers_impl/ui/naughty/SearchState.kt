/*
 * Search screen state: merchantList holds the rows shown, fullMerchantsList every loaded row, and
 * merchantNotFount is set when a non-empty query matches none.
 */
package com.renterio.savers_impl.ui.naughty

data class SearchState(
    val merchantList: List<AvailableMerchantsView> = listOf(),
    val isLoading: Boolean = false,
    val merchantNotFount: Boolean = false,
    val fullMerchantsList: List<AvailableMerchantsView> = listOf(),
    val searchQuery: String = ""
) {
    override fun toString(): String =
        "State(merchantList=$merchantList, isLoading=$isLoading, merchantNotFount=$merchantNotFount, " +
            "fullMerchantsList=$fullMerchantsList, searchQuery=$searchQuery)"
}
