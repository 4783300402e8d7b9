package com.renterio.watchlist_impl.ui.details.components

import B0.j_2
import com.renterio.investments_api.models.InvestmentAsset
import f0.i0_2
import g0.G_2
import g0.a_2
import h4.b_2
import kotlinx.coroutines.CoroutineScope

class SearchContentLambda(
    private val listState: G_2,
    private val searchResults: b_2<InvestmentAsset>,
    private val coroutineScope: CoroutineScope,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) : Function3<i0_2, j_2, Int, Unit> {

    override fun invoke(padding: i0_2, composer: j_2, changed: Int) {
        var dirty = changed
        // Bits 0xe describe padding. When they are unset, this records 4 if composer.J(padding) is
        // true and 2 otherwise.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.J(padding)) 4 else 2
        }

        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.D()
        } else {
            // dirty shl 6 and 0x380 moves bits 1–3 to bits 7–9, so a dirty value of 4 is passed on
            // as 256.
            a_2.a(
                null,
                listState,
                padding,
                false,
                null,
                null,
                null,
                false,
                SearchResultsListBuilder(listState, searchResults, coroutineScope, shouldCheckBox, onAssetChecked),
                composer,
                dirty shl 6 and 0x380,
                249
            )
        }
    }
}
