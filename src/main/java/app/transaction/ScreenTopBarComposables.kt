/*
 * Renders the screen's toolbar with zero elevation and the tinted back icon from
 * ToolbarComposables, and passes back presses to onBackClick.
 */
package app.transaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

@Composable
fun screenTopBar(
    onBackClick: () -> Unit
) {
    showToolbarWithDefaults(
        elevation = 0.dp,
        navigationIcon = ToolbarComposables.backIconSlot,
        onBack = onBackClick
    )
}
