/*
 * Repeats a FrequencyOption call with the title, modifier, enabled and highlighted state, and
 * click handler captured when it was built. In place of the changed argument, it passes the stored
 * flags with their lowest bit set.
 */
package app.recurring.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TitledLambda(
    val title: String,
    val modifier: Modifier?,
    val enabled: Boolean,
    val highlighted: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val tmp0_changed = updateChangedFlags(changedFlags or 1)
        FrequencyOption(
            title = title,
            modifier = modifier,
            isEnabled = enabled,
            highlighted = highlighted,
            onClick = onClick,
            composer = composer,
            changed = tmp0_changed,
            changed1 = defaults,
        )
    }
}
