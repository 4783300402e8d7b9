/*
 * Adds the search box as one full-width list item, so it scrolls with the banks; it shows the
 * given query and reports each edit through onQueryChange.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.textfield.PlumSearchView

internal fun LazyListScope.SearchFieldItem(
    query: String,
    onQueryChange: (String) -> Unit,
) {
    item {
        // Auto focus is off and the placeholder is only a search icon.
        PlumSearchView(
            autoFocus = false,
            placeHolder = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            query = query,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            onQueryChange = onQueryChange,
        )
    }
}
