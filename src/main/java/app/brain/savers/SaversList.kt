/*
 * Renders the savers inside a ContentBox as one vertical column, picking a status row for each
 * saver by its kind and turning a tap on that row into the matching details action passed to
 * onAction.
 */
package app.brain.savers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.brain.ui.new_brain.BrainViewAction
import fw.b_2
import app.brain.status.renderInactiveStatus
import app.brain.status.renderSavingStatus
import app.brain.status.ContentBox
import remote.image.primaryDimColor

@Composable
fun renderSavers(
	savers: b_2<BrainView.Saver>,
	onAction: (BrainViewAction) -> Unit,
) {
	ContentBox {
		Column {
			savers.forEachIndexed { index, saver ->
				when(saver){
					is BrainView.Saver.Active ->{
						// The click lambda is remembered with onAction and saver as keys, so the
						// same instance is reused across recompositions and is rebuilt only when
						// either changes.
						val onClick = remember(onAction, saver) {
							{ onAction(BrainViewAction.ShowSaverDetails(saver)) }
						}
						renderSavingStatus(saver, Modifier.padding(vertical = 8.dp), onClick = onClick)
					}
					is BrainView.Saver.Inactive ->{
						// Same keyed memoization as the active branch, but the action sent carries
						// the inactive saver.
						val onClick = remember(onAction, saver) {
							{ onAction(BrainViewAction.ShowInactiveSaverDetails(saver)) }
						}
						renderInactiveStatus(saver, Modifier.padding(vertical = 8.dp), onClick = onClick)
					}
				}

				// Divider between items, none after the last one
				if (index != savers.lastIndex) {
					Divider(color = MaterialTheme.colors.primaryDimColor)
				}
			}
		}
	}
}
