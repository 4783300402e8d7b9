/*
 * Renders a card with an account's provider name and account number inside the shared
 * ContentScaffold, with 16dp outer padding and a linear gradient behind the text. The gradient is
 * rebuilt from the current theme's colour stops on every recomposition, so it follows theme
 * changes. Both strings are shown exactly as passed in.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2
import app.ui.compose.ContentScaffold
import remote.image.colorGradientStops

@Composable
internal fun AccountInfo(
    provider: String,
    accountNumber: String,
    modifier: Modifier = Modifier
) {
    // The gradient is applied before the inner padding in the Column's modifier chain, so the 16dp
    // and 24dp padding sits inside the gradient area rather than around it.
    val background = Brush.linearGradient(MaterialTheme.colors.colorGradientStops())

    ContentScaffold(
        modifier = modifier.padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .background(background)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = provider,
                style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onSurface)
            )

            // Separates the provider name from the account-number label; the label and the number
            // below it have no gap between them.
            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(StringResourceIds2.briteRen_transferInSummaryAccountNumber),
                style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
            )

            Text(
                text = accountNumber,
                style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onSurface)
            )
        }
    }
}
