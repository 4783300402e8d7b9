/*
 * Fills the empty-state slot, showing the empty-transactions message when displayFullContent is
 * true and otherwise the upgrade prompt wired to the upgrade click handler.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView

@Composable
internal fun AnimatedVisibilityScope.UpgradeOrContentSlot(
    state: SpendTrackerView.State,
) {
    // Both branches use the same 80 dp top padding, so switching between them keeps the content at
    // one height.
    if (state.displayFullContent) {
        showEmptyTransactions(
            modifier = Modifier.padding(top = 80.dp),
        )
    } else {
        SpendUpgradeContent(
            onUpgradeClicked = state.clickEvents.onUpgradeClicked,
            modifier = Modifier.padding(top = 80.dp),
        )
    }
}
