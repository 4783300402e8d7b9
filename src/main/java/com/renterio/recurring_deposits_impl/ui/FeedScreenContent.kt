/*
 * Turns one SetupAction handler into the separate callbacks that ScreenContent takes, then draws
 * ScreenContent with the current state. Each action callback passes its action on to onAction.
 * Each is remembered with onAction as the key, so the same lambda objects last across
 * recompositions and are rebuilt only when a different handler comes in. Refresh does not go
 * through onAction; it sets the shared isRefreshing state to true, and nothing here sets it back
 * to false.
 */
package com.renterio.recurring_deposits_impl.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class FeedScreenContent(
    val state: SetupState,
    val onAction: (SetupAction) -> Unit,
    val isRefreshing: MutableState<Boolean>
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // The parameter type is narrowed to OpenBriteRen, so this slot can only send that one
        // action through the general handler.
        val briteRenActionCallback: Function1<SetupAction.OpenBriteRen, Unit> =
            remember(onAction) {
                { action: SetupAction.OpenBriteRen -> onAction(action) }
            }
        val stocksIsaActionCallback: Function1<SetupAction.OpenStocks, Unit> =
            remember(onAction) {
                { action: SetupAction.OpenStocks -> onAction(action) }
            }
        // Not keyed: only touches the refreshing state
        val onRefresh: Function0<Unit> =
            remember {
                { isRefreshing.value = true }
            }
        val dismissAction: Function0<Unit> =
            remember(onAction) {
                { onAction(SetupAction.DismissFeedHeroCard) }
            }
        val goToStocksOverview: Function0<Unit> =
            remember(onAction) {
                { onAction(SetupAction.GoToStocksOverview) }
            }
        ScreenContent(
            state,
            paddingValues,
            briteRenActionCallback,
            stocksIsaActionCallback,
            onRefresh,
            dismissAction,
            goToStocksOverview
        )
    }
}
