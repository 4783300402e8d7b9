/*
 * Builds the list row for an active saver. It passes along the saver's progress and shows the
 * saved amount at the end, drawn with the same style as the row itself.
 */
package app.brain.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.brain.ui.new_brain.SavingStatusMapper

@Composable
internal fun renderSavingStatus(
    saver: BrainView.Saver.Active,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Only LINKING_ERROR uses the dark style, which is the same look an inactive saver gets; every
    // other status uses the light style. Both styles are built from the status color.
    val style = if (saver.savingStatus == BrainView.SavingStatus.LINKING_ERROR) {
        BrainStyles.darkStyle(SavingStatusMapper.colorFor(saver.savingStatus))
    } else {
        BrainStyles.lightStyle(SavingStatusMapper.colorFor(saver.savingStatus))
    }
    val iconRes = SavingStatusMapper.iconFor(saver.savingStatus, saver.type)

    BrainListItem(
        modifier = modifier,
        colors = style,
        title = saver.title,
        subtitle = saver.subtitle,
        styleFlags = iconRes,
        progress = saver.progress,
        endContent = {
            SavedAmountContent(saver, style).invoke(currentComposer, 0)
        },
        onClick = onClick,
    )
}
