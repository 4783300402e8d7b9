package app.pockets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.pockets.ui.list.components.pockets.PocketCard

/**
 * Renders the "earn up to" card for an interest conversion call to action.
 */
@Composable
fun InterestCtaCard(item: SaveView.PocketListItem.InterestCta, onClick: () -> Unit) {
    when (item.type) {
        SaveView.PocketListItem.InterestCta.Type.INTEREST_CONVERSION -> {
            // remember(onClick) keeps the same wrapper lambda across recompositions until onClick
            // changes.
            PocketCard(onClick = remember(onClick) { { onClick() } }) {
                EarnUpToCard(item.interestRate)
            }
        }
    }
}
