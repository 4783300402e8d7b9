/*
 * Hosts the classic Android AlneNiaTilesView inside Compose: the view is created once with click
 * listeners wired to the two callbacks, then rebound to the current state in update.
 */
package app.alnenia.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.alnenia.tiles.BillTileClickHandler
import com.renterio.spend.ui.models.alneNia.AlneNiaView

class AlneNiaList(
    val onSeeAllClicked: () -> Unit,
    val onAddFirstRegularPressed: () -> Unit,
    val tracker: AlneNiaView.State.AlneNia,
    val addMoneyLazy: Lazy<BillTileClickHandler>
) {

    // Called inside a lazy list item (a LazyItemScope).
    @Composable
    operator fun invoke() = run {
        // Keyed on both callbacks, so the factory lambda is rebuilt only when one of them changes.
        val factory = remember(onSeeAllClicked, onAddFirstRegularPressed) {
            { context: Context ->
                AlneNiaTilesView(context).apply {
                    setOnSeeAllClickListener(ClickListener(onSeeAllClicked, 1))
                    setOnAddFirstRegularClickListener(ClickListener(onAddFirstRegularPressed, 0))
                }
            }
        }
        // update reads addMoneyLazy.value, so the bill-tile handler is first built at the first
        // bind.
        AndroidView(
            factory = factory,
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.bind(tracker, addMoneyLazy.value) }
        )
    }
}
