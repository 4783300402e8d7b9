/*
 * Shows an overdraft summary as a clickable brain list item, with style and icon chosen from its
 * saving status. The style is computed once and shared by the item and its inner status content.
 */
package app.brain.status

import app.resources.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.brain.ui.new_brain.BrainView.SavingStatus
import com.renterio.brain.ui.new_brain.OverdraftSummary
import com.renterio.brain.ui.new_brain.colorFor
import com.renterio.ui.compose.utils.withTestTag

@Composable
public fun OverdraftView(
  overdraft: OverdraftSummary,
  onClick: () -> Unit
) {
  // Only an active overdraft uses the light style; every other status uses the dark one
  val b = when (overdraft.status) {
    // The when has no else, so these five branches must cover every SavingStatus; adding a status
    // means adding a branch here and in the icon when.
    SavingStatus.DISABLED -> BrainListItemStyles.darkStyle(colorFor(overdraft.status))
    SavingStatus.MANDATE_NOT_USABLE -> BrainListItemStyles.darkStyle(colorFor(overdraft.status))
    SavingStatus.ACTIVE -> BrainListItemStyles.lightStyle(colorFor(overdraft.status))
    SavingStatus.UNKNOWN -> BrainListItemStyles.darkStyle(colorFor(overdraft.status))
    SavingStatus.LINKING_ERROR -> BrainListItemStyles.darkStyle(colorFor(overdraft.status))
  }

  ContentBox {
    BrainListItem(
      b,
      title = overdraft.title,
      subtitle = overdraft.subtitle,
      icon = when (overdraft.status) {
        // UNKNOWN shows the tick like ACTIVE but keeps the dark style; both error statuses show
        // the no-entry icon.
        SavingStatus.DISABLED -> DrawableRes.ic_overdraft
        SavingStatus.MANDATE_NOT_USABLE -> DrawableRes.ic_no_entry
        SavingStatus.ACTIVE -> DrawableRes.ic_tick
        SavingStatus.UNKNOWN -> DrawableRes.ic_tick
        SavingStatus.LINKING_ERROR -> DrawableRes.ic_no_entry
      },
      modifier = Modifier.padding(vertical = 8.dp).withTestTag("bli_overdraft"),
      content = {
        SavingStatusContent(overdraft, b)
      },
      onItemClick = onClick
    )
  }
}
