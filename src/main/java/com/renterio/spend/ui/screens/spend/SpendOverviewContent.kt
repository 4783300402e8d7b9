package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.spend.ui.models.SpendView

/**
 * Sections always come in this order: header, tracker summary, status row, tracker screen, bills,
 * spend smarter (the saving rules' cards).
 * The bill tracker is always shown. The two tracker parts both depend on isSpendTrackerVisible.
 */
fun SpendOverviewContent(state: SpendView.State): @Composable LazyItemScope.() -> Unit = {
    SpendHeader(state)
    if (state.isSpendTrackerVisible) {
        Content(state.spendTrackerState)
        Spacer(modifier = Modifier.height(16.dp))
    }
    state.linkedAccounts.status?.let {
        AccountsStatusRow(
            status = it,
            onClicked = state.actions.onAccountsClicked
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
    if (state.isSpendTrackerVisible) {
        SpendTrackerScreen(
            state = state.spendTrackerState,
            actions = state.actions,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
    BillTrackerScreen(
        state = state.billTrackerState,
        actions = state.actions,
        modifier = Modifier.fillMaxSize()
    )
    with(SpendSmarterTitleItem(state.spendSmarterState, state.actions.onSpendSmarterItemClick)) { invoke() }
}
