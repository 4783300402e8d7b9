/*
 * Shows four ErrorCard instances in a vertically scrolling column with 16dp padding and 16dp
 * between cards, each receiving onButtonPressed as onLoadFailedSmall.
 */
package app.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorCard

@Composable
fun ActionButtons(
    onButtonPressed: () -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The first and last cards pass null title and message explicitly, while the middle two
        // rely on ErrorCard's own defaults.
        ErrorCard(onLoadFailedSmall = onButtonPressed, title = null, message = null)
        ErrorCard(onLoadFailedSmall = onButtonPressed)
        ErrorCard(onLoadFailedSmall = onButtonPressed)
        ErrorCard(onLoadFailedSmall = onButtonPressed, title = null, message = null)
    }
}
