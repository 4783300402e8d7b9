/*
 * Renders the loaded brain screen as one vertically scrolling column with 16 dp padding: an
 * optional VRP banner, the splitter, the active and inactive saver lists, an optional overdraft
 * view and a closing gap. Every click is turned into a BrainViewAction and passed to the single
 * onAction callback. renderBrainSections is an extension on ColumnScope, so it can only be called
 * from inside a column such as the one built here.
 */
package app.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import brainresources.R
import app.brain.savers.SaversList
import app.brain.status.OverdraftView
import brainwidgets.SplitterWithPadding
import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.brain.ui.new_brain.BrainViewState
import com.renterio.brain.ui.new_brain.SaversState
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import vrpbanner.VrpBanner

@Composable
fun renderBrainState(state: BrainViewState.Content, onAction: (BrainViewAction) -> Unit) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner is shown only when the status equals VISIBLE; for any other status neither
        // the banner nor its 16 dp bottom padding takes space.
        if (state.vrpBannerStatus == VrpBannerStatus.VISIBLE) {
            // Keying remember on onAction keeps one click lambda across recompositions and
            // rebuilds it only when a different onAction is passed in.
            val bannerClick: () -> Unit = remember(onAction) {
                { onAction(BrainViewAction.VrpBannerClicked) }
            }
            VrpBanner(modifier = Modifier.padding(bottom = 16.dp), onClick = bannerClick)
        }

        val splitterClick: () -> Unit = remember(onAction) {
            { onAction(BrainViewAction.SplitterClicked) }
        }
        SplitterWithPadding(state.splitter, null, splitterClick)

        renderBrainSections(state.savers, onAction)

        // A null overdraft skips both the spacer and the view, so no stray 16 dp gap is left under
        // the saver lists.
        state.overdraft?.let { data ->
            Spacer(modifier = Modifier.height(16.dp))
            val overdraftClick: () -> Unit = remember(onAction) {
                { onAction(BrainViewAction.OverdraftClicked) }
            }
            OverdraftView(data, overdraftClick)
        }

        // The trailing 24 dp gap sits below the last item, inside the scrolling area.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun ColumnScope.renderBrainSections(
    savers: SaversState,
    onAction: (BrainViewAction) -> Unit,
) {
    // An empty list draws nothing, including its trailing spacer, so there is no gap between
    // sections that are not there.
    if (savers.activeSavers.isNotEmpty()) {
        SaversList(savers.activeSavers, onAction)
        Spacer(modifier = Modifier.height(16.dp))
    }

    if (savers.inactiveSavers.isNotEmpty()) {
        // The header needs both a non-empty inactive list and the flag set; the flag alone never
        // shows it above an empty section.
        if (savers.shouldShowMoreHeader) {
            Text(
                text = stringResource(R.string.brain_moreRules),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        }
        SaversList(savers.inactiveSavers, onAction)
    }
}
