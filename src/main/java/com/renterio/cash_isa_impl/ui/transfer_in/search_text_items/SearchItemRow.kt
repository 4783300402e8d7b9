/*
 * Draws one tappable search result as its text above a divider. The whole column takes the click,
 * so one tap anywhere on the text or divider calls onClick.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.onInfoColor

@Composable
fun SearchItemRow(item: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp side margins also take taps and show the ripple.
    Column(modifier = Modifier
        .clickable { onClick() }
        .padding(horizontal = 16.dp)
        ) {
        Text(
            text = item,
            modifier = Modifier.padding(vertical = 20.dp),
            style = MaterialTheme.typography.subtitle1
        )
        Divider(color = MaterialTheme.colors.onInfoColor)
    }
}
