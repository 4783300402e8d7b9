/*
 * Shows an ErrorScreen that fills the available space, scrolls with the caller's ScrollState and
 * has a fixed subtitle string as its title.
 */
package ui.toolbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.resources2.AppStrings

@Composable
fun ScrollableErrorContent(
  scrollState: ScrollState,
  onRetry: () -> Unit
) {
  // The padding is applied after verticalScroll, so the 16dp inset scrolls with the content, and
  // the screen's button calls onRetry.
  ErrorScreen(
    onButtonPressed = onRetry,
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(scrollState)
      .padding(16.dp),
    title = AppStrings.compliance_documentRequestErrorSubtitle,
  )
}
