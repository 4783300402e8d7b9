/*
 * Draws one pocket as a full-width primary pocket card with 16dp side padding, using the list
 * item's footer as the card's data.
 */
package ui.pocketlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.list.components.pockets.PrimaryPocketCard
import com.renterio.pockets.ui.list.save.Pockets

@Composable
internal fun PocketListItemRow(pocketListItem: Pockets) {
    // A list item without a footer renders nothing, because the early return skips the whole Box.
    val pocketItem = pocketListItem.footer ?: return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        PrimaryPocketCard(item = pocketItem) {
            // The click hands back the same footer item that the card shows, not the whole list
            // item.
            pocketListItem.onClick(pocketItem)
        }
    }
}
