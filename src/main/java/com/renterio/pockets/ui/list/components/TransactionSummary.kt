/*
 * Shows one summary entry as a left-aligned column: a title, then the amount through
 * animatedAmountText, then a subtitle in the divider colour.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.animatedAmountText
import theme.dividerColor

@Composable
fun SummaryRow(
    title: String,
    amount: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first and the 16dp start inset after it, so the inset sits
    // inside any size the caller sets.
    Column(
        modifier = modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )

        // The amount string goes through unchanged, so any formatting must happen before this
        // call.
        animatedAmountText(amount)

        // Only the amount and subtitle get a 2dp gap between them; the title sits directly on the
        // amount.
        Spacer(modifier = Modifier.size(2.dp))

        Text(
            text = subtitle,
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body2
        )
    }
}
