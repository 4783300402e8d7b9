/*
 * Shows the latest-transactions block as one lazy-list item. A padded column puts a titled header
 * first and passes the state and the transaction-click callback to BalancesListContent as its
 * content. Below the header it shows one of three things, chosen from state.transactions: a
 * loading placeholder, an error state whose reload calls onRetry, or the transactions section.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.resources2.AppStrings
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.ui.compose.component.HeaderComponent

/**
 * Calling code passes the state and both callbacks in once, and invoke reads them on each
 * composition.
 */
class LatestTransactionsItem(
	private val state: SpendAccountsView.State,
	private val onRetry: () -> Unit,
	private val onTransactionClick: () -> Unit
) {

	@Composable
	operator fun LazyItemScope.invoke() {
		Column(
			modifier = Modifier.padding(bottom = 6.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			HeaderComponent.TitleSection(
				title = stringResource(AppStrings.latestTransactionsTitleKey),
				modifier = Modifier.padding(top = 16.dp),
				content = { BalancesListContent(state, onTransactionClick) }
			)
			// Loading is checked first, so when loading and showError are both true the loading
			// placeholder appears and the error does not.
			if (state.transactions.loading) {
				LatestTransactionsLoading(null)
			} else if (state.transactions.showError) {
				ErrorState(onReloadClicked = onRetry)
			} else {
				TransactionsSection(state = state)
			}
		}
	}
}
