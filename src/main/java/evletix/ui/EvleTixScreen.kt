/*
 * Lays out the content state as one scrolling column, with active items first and inactive items
 * below; both lists go through SolsaTiaList with the same onAction, so taps in either section
 * reach the caller alike.
 */
package evletix.ui

import app.resources2.StringResourceIds2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.brain.ui.new_brain.BrainViewState

@Composable
internal fun EvleTixContent(
    state: BrainViewState.Content,
    onAction: (BrainViewAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
    ) {
        // Empty lists are skipped because SolsaTiaList would still draw an empty ContentBox; this
        // spacer appears only with the active section.
        if (state.solsaTiaFeatures.active.isNotEmpty()) {
            SolsaTiaList(
                solsaTiaFeatures = state.solsaTiaFeatures.active,
                onAction = onAction,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (state.solsaTiaFeatures.inactive.isNotEmpty()) {
            // The header needs both this flag and a non-empty inactive list.
            if (state.solsaTiaFeatures.shouldShowMoreHeader) {
                Text(
                    text = stringResource(StringResourceIds2.brain_moreEvleTix),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.subtitle1,
                )
            }

            SolsaTiaList(
                solsaTiaFeatures = state.solsaTiaFeatures.inactive,
                onAction = onAction,
            )
        }

        // This bottom spacer is always added, even when both lists are empty.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
