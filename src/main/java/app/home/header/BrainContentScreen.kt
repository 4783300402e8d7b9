/*
 * Builds the brain card content as a top-aligned column: first the header, then one view for each
 * item in list order, then a full-width link button. A click on an item passes the clicked view to
 * actions.onItemClick. The button is labelled with the state's call-to-action text and calls
 * actions.onDismiss when pressed.
 */
package app.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.home.ui.home.brain.BrainActions
import com.renterio.home.ui.home.brain.BrainState
import com.renterio.home.ui.home.brain.components.content.showItemView
import ui.button.ThemedTextButton as LinkButton

@Composable
internal fun BrainContent(state: BrainState.Content, actions: BrainActions) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        RenderHeader(state.header)

        state.items.forEach {
            showItemView(it) { view -> actions.onItemClick(view) }
        }
        LinkButton(
            state.cta,
            Modifier.fillMaxWidth(),
            onClick = { actions.onDismiss() }
        )
    }
}
