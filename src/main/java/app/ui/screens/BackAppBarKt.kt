/*
 * Shows a default toolbar with an empty title whose back action calls onBackClick.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

@Composable
fun BackAppBar(onBackClick: () -> Unit) {
    showToolbarWithDefaults(title = {}, onBack = onBackClick)
}
