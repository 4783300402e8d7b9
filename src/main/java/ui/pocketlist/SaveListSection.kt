/*
 * Forwards a pocket cards section to PocketListContent, turning on multiselect mode whenever the
 * system enables list ordering and routing content events to the section's click handler.
 */
package ui.pocketlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.pockets.ui.list.components.PocketListContent
import com.renterio.pockets.ui.list.save.PocketCards

@Composable
internal fun LazyItemScope.SaveListSection(
    section: PocketCards,
    isListOrderingEnabledBySystem: Boolean,
) {
    PocketListContent(
        state = section.state,
        multiselectMode = isListOrderingEnabledBySystem,
        onEvent = section.onClick,
    )
}
