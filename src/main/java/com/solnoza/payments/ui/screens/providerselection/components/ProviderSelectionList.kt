/*
 * Builds a searchable payment-provider list. The header stacks the title over a caller-supplied
 * subtitle. Every provider is passed as search data and recent ones as sections. Each row is
 * rendered by ProviderSelectionRow, which receives onSelect and onDisabledSelect.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.ScreenTitle
import com.solnoza.payments.ui.components.SearchOptions
import com.solnoza.payments.ui.components.SearchableItems
import com.solnoza.payments.ui.models.QueryState
import com.solnoza.payments.ui.screens.providerselection.PaymentProviderViewData
import com.solnoza.payments.ui.theme.Spacing

@Composable
internal fun ProviderSelectionList(
    title: String = stringResource(R.string.choose_your_bank),
    subtitle: @Composable () -> Unit = {},
    query: QueryState = QueryState.default(),
    all: List<PaymentProviderViewData> = listOf(),
    recent: List<PaymentProviderViewData> = listOf(),
    branchSelection: Boolean = false,
    onSelect: (PaymentProviderViewData) -> Unit = {},
    onDisabledSelect: (PaymentProviderViewData) -> Unit = {}
) {

    // Distinct first letters of the provider names, only when branch selection is on
    val index = remember(all, branchSelection) {
        // The letters keep first-appearance order from all, so "Beta", "Alpha", "Bank" gives B, A.
        // A blank displayName contributes null, and only once. The list is recomputed only when
        // all or branchSelection changes. When branch selection is off, SearchOptions gets an
        // empty index.
        if (branchSelection)
            all
                .map { it.displayName.firstOrNull() }
                .distinct()
        else mutableListOf()
    }

    // The testTag lets UI tests locate the list.
    SearchableItems(
        modifier = Modifier.testTag("providers_list"),
        renderHeader = {
            Column(modifier = Modifier.padding(horizontal = Spacing.REGULAR), horizontalAlignment = Alignment.Start) {
                // The bottom padding separates the title from the subtitle beneath it.
                ScreenTitle(title = title, modifier = Modifier.padding(bottom = Spacing.SMALL))
                subtitle()
            }
        },
        query = query,
        searchOptions = SearchOptions(data = all, sections = recent, index = index),
        renderItem = { provider ->
            ProviderSelectionRow(
                provider = provider,
                onClick = onSelect,
                onDisabledClick = onDisabledSelect
            )
        }
    )
}
