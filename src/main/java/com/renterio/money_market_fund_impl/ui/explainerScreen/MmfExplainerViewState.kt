/*
 * Screen states the explainer renders: Loading, Content holding the rate text and bottom-sheet
 * fields, or Error holding the retry action. Content starts with the sheet hidden.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

sealed interface MmfExplainerViewState {
    data object Loading : MmfExplainerViewState

    data class Content(
        val varAnnualRate: String,
        val lastUpdate: String,
        val bottomSheetDataState: MmfExplainerState = MmfExplainerState.Loading,
        val showBottomSheet: Boolean = false,
    ) : MmfExplainerViewState

    data class Error(
        val onTryAgainClicked: () -> Unit = {},
    ) : MmfExplainerViewState
}
