/*
 * Renders a BrainViewState.Content as a value card, then a tab row, then the panel for the
 * selected tab. The same callback is handed to each child, so events from any of them reach the
 * caller through one function.
 */
package app.placeholders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brain.savers.BrainStateRenderer
import app.brain.savers.BrainTabRow
import com.renterio.brain.ui.new_brain.BrainView.BrainTab
import com.renterio.brain.ui.new_brain.BrainViewState
import evletix.ui.EvleTixContent

@Composable
fun BrainViewContent(
    state: BrainViewState.Content,
    modifier: Modifier,
    callback: (Any?) -> Unit
) {
    Column() {
        // The value card gets its own 16dp padding.
        BrainStateRenderer.renderState(
            state = state.brainValueCardState,
            modifier = Modifier.padding(16.dp),
            callback = callback
        )

        val tabTitles = state.tabs
        val currentTab = state.selectedTab

        // The tab row receives the state's tab titles and its current selection, together with the
        // shared callback.
        BrainTabRow(
            currentTab = currentTab,
            tabTitles = tabTitles,
            callback = callback
        )

        // The selected tab decides which panel follows: RULES shows BrainPanel's rendering and
        // RECURRING shows EvleTixContent, and both receive the whole content state.
        when(currentTab) {
            BrainTab.RULES -> BrainPanel.renderBrainState(
                state = state,
                callback = callback
            )
            BrainTab.RECURRING -> EvleTixContent(
                content = state,
                callback = callback
            )

        }
    }
}
