/*
 * Builds the list row for an inactive saver, always in the dark style. The status color comes from
 * its saving status, and the row shows badge content at the start and an arrow at the end.
 */
package app.brain.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.brain.ui.new_brain.SavingStatusMapper

@Composable
internal fun renderInactiveStatus(
    saver: BrainView.Saver.Inactive,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The status icon depends on both the saving status and the saver type, and it is passed into
    // the row as styleFlags.
    val style = BrainStyles.darkStyle(SavingStatusMapper.colorFor(saver.savingStatus))
    val iconRes = SavingStatusMapper.iconFor(saver.savingStatus, saver.type)

    BrainListItem(
        modifier = modifier,
        colors = style,
        title = saver.title,
        subtitle = saver.subtitle,
        styleFlags = iconRes,
        startContent = {
            InactiveBadgeContent(saver).invoke(currentComposer, 0)
        },
        endContent = {
            ArrowContentWrapper(style).invoke(currentComposer, 0)
        },
        onClick = onClick,
    )
}
