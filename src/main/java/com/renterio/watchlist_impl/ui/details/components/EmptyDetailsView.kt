package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.watchlist_impl.R
import ui.button.Button

/**
 * What an empty watchlist shows under its header: the button that opens the add-assets sheet.
 */
@Composable
internal fun EmptyDetailsView(onAddAssetsClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onAddAssetsClick, modifier = modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.watchlist_addStocks))
    }
}
