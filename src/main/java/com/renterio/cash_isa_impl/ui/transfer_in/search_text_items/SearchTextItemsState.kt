package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import android.os.Bundle
import androidx.navigation.NavArgs

/** The provider search's arguments: the names to search, as the ISA details screen hands them. */
data class SearchTextItemsState(val items: Array<String>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTextItemsState =
            SearchTextItemsState(requireNotNull(bundle.getStringArray("items")) { "Required argument \"items\" is missing" })
    }
}
