/*
 * Search screen layout. Query edits, row taps and the bottom action button all go out as
 * SearchEvent values through onItemSelected. Only the top bar's back button uses onBack directly.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import app.dalnevex.ActionButton
import app.dalnevex.BackButton
import com.renterio.cash_isa_impl.R
import com.renterio.ui.compose.list_item.rememberWidthState
import com.renterio.ui.compose.textfield.PlumSearchView

@Composable
internal fun SearchTextContent(
    state: State,
    onItemSelected: (SearchEvent) -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Derived from the list's scroll position, so the top bar elevation below changes as the
    // content scrolls.
    val widthState = rememberWidthState(scrollState)
    Scaffold(
        topBar = {
            PlumSearchView(
                elevation = Dp(widthState.value),
                leadingContent = { BackButton(onBack) },
                onValueChange = { onItemSelected(SearchEvent.SearchQueryChanged(it)) },
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            // One row per entry, in list order. Each row's click sends that row's own string.
            state.items.list.forEach {
                SearchItemRow(item = it) {
                    onItemSelected(SearchEvent.ItemClicked(item = it))
                }
            }
            // Sends BackPressed through the event callback rather than calling onBack.
            ActionButton({ onItemSelected(SearchEvent.BackPressed) }, true, R.string.briteRen_findProvider)
        }
    }

}
