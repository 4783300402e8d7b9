/*
 * Shows the error screen in an animated slot, passing its button press straight to the state's
 * reload click handler without adding any retry logic of its own.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView

@Composable
internal fun AnimatedVisibilityScope.ReloadErrorSlot(
    state: SpendTrackerView.State,
) {
    ErrorScreen(
        onButtonPressed = state.clickEvents.onReloadClicked,
        modifier = Modifier
            .padding(start = 16.dp, top = 104.dp, end = 16.dp, bottom = 16.dp),
    )
}
