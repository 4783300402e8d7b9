/*
 * Renders the country search field: it shows the current query, does not take focus by itself,
 * offers a clear icon and passes each edited text to onTextChanged. Its width comes from the list
 * state through clampedWidth.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.textfield.PlumSearchView

@Composable
fun CountrySearchBar(
    listState: LazyListState,
    searchQuery: String,
    onTextChanged: (query: String) -> Unit
) {
    PlumSearchView(
        width = listState.clampedWidth(),
        autoFocus = false,
        queryText = searchQuery,
        showClearIcon = true,
        textFieldContent = { },
        onTextChanged = { onTextChanged(it) }
    )
}
