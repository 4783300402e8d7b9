package com.renterio.savers_impl.ui.naughty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.savers.domain.models.Merchant

/**
 * The merchants screen on a surface (the compiled NaughtyMerchantsScaffoldContent and
 * NaughtyMerchantsListContent lambdas), showing the state's merchant rows.
 */
@Composable
fun NaughtyMerchantsScaffoldContent(
    state: MerchantsState,
    onBackPressed: () -> Unit,
    onSeeAllClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onMerchantSelected: (Merchant) -> Unit,
) {
    Surface {
        NaughtyMerchantsScreen(state.availableMerchants, onBackPressed, onSeeAllClicked, onSearchClicked, onMerchantSelected)
    }
}
