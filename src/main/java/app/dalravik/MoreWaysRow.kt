/*
 * Places the more-ways section inside a ContentScaffold, giving the caller's modifier to the
 * scaffold and the flag and callback to the content.
 */
package app.dalravik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ContentScaffold
import com.renterio.pockets.ui.details.briteRen.BriteRenEvent

object MoreWaysRow {
    @Composable
    fun showMoreWaysRow(
        showRepeatDeposit: Boolean,
        onClick: (BriteRenEvent) -> Unit,
        modifier: Modifier = Modifier
    ) {
        ContentScaffold(modifier = modifier) {
            // The content object is built anew and invoked at once on each recomposition.
            MoreWaysContent(onClick = onClick, showRepeatDeposit = showRepeatDeposit).invoke()
        }
    }
}
