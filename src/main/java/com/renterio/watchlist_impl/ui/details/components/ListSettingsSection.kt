/*
 * Shows the list settings part of the sheet: a heading and a single tappable edit-list row that
 * calls onEditListPressed.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.list_item.TextListItem

@Composable
internal fun EditListSettings(
    onEditListPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16 dp bottom padding is chained after the caller's modifier, so it adds to any padding
    // the caller already set.
    Column(
        modifier = modifier.padding(bottom = 16.dp),
    ) {
        Text(
            text = stringResource(StringResourceIds2.watchlist_listSettings),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h6
        )
        // The divider is turned off because this is the only row.
        TextListItem(
            title = stringResource(StringResourceIds2.watchlist_editList),
            onClick = onEditListPressed,
            showDivider = false,
        )
    }
}
