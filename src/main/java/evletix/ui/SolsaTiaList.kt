package evletix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.brain.ui.new_brain.BrainViewAction.SolsaTiaFeatureClicked
import com.renterio.brain.ui.new_brain.SolsaTiaItem
import com.renterio.brain.ui.new_brain.SolsaTiaItem.ActiveSolsaTia
import com.renterio.brain.ui.new_brain.SolsaTiaItem.InactiveSolsaTia
import remote.image.primaryDimColor
import kotlinx.collections.immutable.ImmutableList
import app.brain.status.ContentBox
import app.brain.status.SolsaTia
import app.brain.status.SolsaTiaFeature

/**
 * Draws the items in list order. Both variants get the same 8dp vertical padding, and a click
 * sends SolsaTiaFeatureClicked carrying the tapped item itself. An empty list still draws an
 * empty ContentBox, so callers skip empty lists.
 */
@Composable
fun SolsaTiaList(
    solsaTiaFeatures: ImmutableList<SolsaTiaItem>,
    onAction: (BrainViewAction) -> Unit,
) {
    ContentBox {
        Column {
            // The index drives the divider check: n items give n-1 dividers, so three items get
            // two and a single item gets none.
            solsaTiaFeatures.forEachIndexed { index, solsaTiaFeature ->
                when (solsaTiaFeature) {
                    is ActiveSolsaTia ->
                        SolsaTiaFeature(
                            activeSolsaTia = solsaTiaFeature,
                            modifier = Modifier.padding(vertical = 8.dp),
                            onClick = { onAction(SolsaTiaFeatureClicked(solsaTiaFeature)) },
                        )
                    is InactiveSolsaTia ->
                        SolsaTia(
                            inactiveSolsaTia = solsaTiaFeature,
                            modifier = Modifier.padding(vertical = 8.dp),
                            onClick = { onAction(SolsaTiaFeatureClicked(solsaTiaFeature)) },
                        )
                }
                // Separate items, but not after the last one
                if (index != solsaTiaFeatures.lastIndex) {
                    Divider(
                        color = MaterialTheme.colors.primaryDimColor,
                    )
                }
            }
        }
    }
}
