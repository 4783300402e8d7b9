/*
 * Centres an indeterminate 24dp circular progress indicator with a 3dp stroke across the full
 * width; it takes no state, so it shows the same way wherever it is placed.
 */
package app.briteren.maxwithdrawals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun FooterText(
    modifier: Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            strokeWidth = 3.dp,
        )
    }
}
