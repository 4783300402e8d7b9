/*
 * Draws a full-width horizontal rule split by a vertically centered text label.
 */
package ym

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import strings.R
import theme.secondaryContainerColor

@Composable
fun phoneEntrySeparator() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers take weight 1f, so they split the width left after the label equally; for
        // a 100dp label in a 360dp row, each gets 118dp after the 12dp padding on both sides.
        Divider(
            modifier = Modifier.weight(1f),
        )

        Text(
            text = stringResource(R.string.login_phoneEntrySeparatorLabel),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.secondaryContainerColor()),
        )

        Divider(
            modifier = Modifier.weight(1f),
        )
    }
}
