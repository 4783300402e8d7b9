/*
 * Builds the spend screen. ScreenScaffold shows either an error screen or SpendList, and SpendList
 * places the whole overview in one LazyColumn item. SpendHeader puts the title next to an accounts
 * row that cannot scroll. All of these read a single SpendView.State and hand its action callbacks
 * down.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.spend.ui.models.SpendOverviewAccounts
import com.renterio.spend.ui.models.SpendView
import app.error.ErrorScreen
import com.renterio.app.R

/**
 * Puts the accounts badge in a one-item LazyRow with user scrolling turned off. The opt-in covers
 * testTagsAsResourceId, which exposes the "Accounts" test tag as a resource id to UI tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AccountsSection(
    accounts: SpendOverviewAccounts,
    onAccountsClicked: () -> Unit
) {
    LazyRow(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("Accounts"),
        horizontalArrangement = Arrangement.End,
        userScrollEnabled = false
    ) {
        // AccountsItem already returns the item lambda, so it is passed as content here and not
        // invoked.
        item(content = AccountsItem(accounts, onAccountsClicked))
    }
}

@Composable
fun ScreenScaffold(
    state: SpendView.State,
    modifier: Modifier = Modifier
) {
    // The 10dp bottom padding is applied after fillMaxSize, so the content ends 10dp above the
    // bottom of the space it is given.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .padding(PaddingValues(bottom = 10.dp))
    ) { padding ->
        if (state.isErrorScreenVisible) {
            // When isErrorScreenVisible is true the list is never composed. The error screen
            // receives an empty callback.
            ErrorScreen(
                { },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            )
        } else {
            SpendList(state = state)
        }
    }
}

@Composable
fun SpendList(state: SpendView.State, modifier: Modifier = Modifier) {
    // rememberLazyListState(0, 0) starts at the first item with no offset.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = rememberLazyListState(0, 0)
    ) {
        // The entire overview is a single item, so its sections are composed together instead of
        // lazily one by one, and scrolling moves within that one tall item.
        item(content = SpendOverviewContent(state))
    }
}

@Composable
fun SpendHeader(state: SpendView.State) {
    // SpaceBetween pushes the accounts row to the right edge, and Bottom alignment lines up the
    // bottoms of the title and the accounts row.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 56.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(R.string.spend_spendTitle),
            modifier = Modifier.padding(end = 20.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h5,
        )
        AccountsSection(state.linkedAccounts, state.actions.onAccountsClicked)
    }
}
