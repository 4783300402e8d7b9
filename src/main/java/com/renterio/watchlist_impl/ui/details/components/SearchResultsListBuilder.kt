package com.renterio.watchlist_impl.ui.details.components

import J0.a_2
import com.renterio.investments_api.models.InvestmentAsset
import g0.E_2
import g0.G_2
import g4.N_2
import h4.b_2
import kotlinx.coroutines.CoroutineScope

class SearchResultsListBuilder(
    private val listState: G_2,
    private val searchResults: b_2<InvestmentAsset>,
    private val coroutineScope: CoroutineScope,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) : Function1<E_2, Unit> {

    override fun invoke(lazyColumn: E_2) {
        // Only this load state decides the content. N_2.c_2 adds one item per result, or
        // noResultsItem when the count is zero. N_2.b_2 adds loadingItem and N_2.a_2 adds
        // errorItem. Any other state adds nothing.
        val refresh = searchResults.c().a
        if (refresh is N_2.c_2) {
            if (searchResults.b() == 0) {
                E_2.f(lazyColumn, null, AddAssetsBottomSheetItems.noResultsItem, 3)
            } else {
                E_2.g(
                    lazyColumn,
                    searchResults.b(),
                    null,
                    a_2(1291698061, true, AssetItemsRenderer(searchResults, shouldCheckBox, onAssetChecked)),
                    6
                )
            }
        } else if (refresh is N_2.b_2) {
            E_2.f(lazyColumn, null, AddAssetsBottomSheetItems.loadingItem, 3)
            // This is started on every invocation in this state, not just on the first.
            app.coroutine2.G_2.n(coroutineScope, null, null, AddAssetsBottomSheetKtAddAssetsBottomSheet312(listState), 3)
        } else if (refresh is N_2.a_2) {
            E_2.f(lazyColumn, null, AddAssetsBottomSheetItems.errorItem, 3)
        }
    }
}
