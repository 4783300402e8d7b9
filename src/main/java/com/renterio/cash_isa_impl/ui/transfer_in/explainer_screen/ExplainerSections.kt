/*
 * Builds the reusable pieces of the transfer-in explainer layout: a tick row that pairs a
 * theme-tinted tick icon with one line of body text, and a titled section that stacks one such row
 * per string and closes with a divider. Section drives TickItem in list order, so the caller's
 * list order is the on-screen order, and neither function keeps any state between recompositions.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import kotlinx.collections.immutable.ImmutableList
import theme.dividerColor
import theme.onSurfaceVariantColor

@Composable
fun TickItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The tint comes from the current Material colors, so the tick follows the active theme
        // instead of the drawable's own colors.
        Image(
            painter = painterResource(DrawableRes.ic_tick),
            contentDescription = "",
            modifier = Modifier
                .padding(8.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurfaceVariantColor()),
        )
        // Together with the icon's 8dp padding on every side, this spacer puts 24dp between the
        // icon's drawn edge and the text.
        Spacer(Modifier.size(16.dp))
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 9.dp
            ),
            color = MaterialTheme.colors.dividerColor(),
            style = MaterialTheme.typography.body1
        )
    }
}


// The modifier parameter is accepted but not applied; the layout always starts from Modifier.
@Composable
fun Section(
    title: String,
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 24.dp
            ),
            style = MaterialTheme.typography.h6
        )
        // An empty list still renders the title, then the optional caption and the divider, with
        // no rows between them.
        for (item in items) {
            TickItem(item)
        }
        // The caption appears only for a non-null subtitle; an empty string still takes its 24dp
        // vertical padding.
        subtitle?.let {
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 24.dp
                ),
                color = MaterialTheme.colors.dividerColor(),
                style = MaterialTheme.typography.caption
            )
        }

        // The divider comes last, so stacked sections are each separated by a single line beneath
        // them.
        Divider()
    }
}
