/*
 * Draws one full-width row with two caption labels, one at each edge, which sits as a header above
 * the withdrawal time rows.
 */
package withdrawal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import theme.dividerColor

@Composable
internal fun WithdrawalKeysSection() {
    // With fillMaxWidth and SpaceBetween, the first Text is pushed to the start and the second to
    // the end, and the 16dp horizontal padding keeps both inside the screen edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(StringResourceIds.mmf_withdrawnKey),
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.dividerColor
            )
        )

        Text(
            text = stringResource(StringResourceIds.arrivesKey),
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.dividerColor
            )
        )
    }
}
