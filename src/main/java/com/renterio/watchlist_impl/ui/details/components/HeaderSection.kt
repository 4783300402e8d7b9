/*
 * Lays out the watchlist header as a centered column: the list's icon, then its name in large
 * type, then a pluralized count line. The caller passes every value in, and nothing is loaded or
 * remembered here.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import com.renterio.watchlist.domain.models.WatchlistIcon
import app.sizing.SpacingSpec
import app.sizing.WatchlistIconView

@Composable
fun Header(
    icon: WatchlistIcon,
    name: String,
    count: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // The icon is drawn with the Medium spec. The spacers put 4 dp above it and 16 dp between
        // it and the name.
        WatchlistIconView(
            icon = icon,
            type = SpacingSpec.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // count is passed twice, first to pick the plural form and then as the format argument. So
        // a count of 1 and a count of 5 can resolve to different strings, each showing its own
        // number.
        Text(
            text = pluralStringResource(
                StringResourceIds.watchlist_stockCount,
                count,
                count,
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
