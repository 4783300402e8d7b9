/*
 * Records the arguments of one BadgeContent call as a function that takes a Composer, so the
 * runtime can replay that call with the same values when it recomposes.
 */
package com.renterio.ui.compose.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BadgeContentLambda(
    val fraction: Float,
    val modifier: Modifier,
    val isAppSelected: Boolean,
    val onClick: (() -> Unit)?,
    val content: @Composable () -> Unit,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The saved changed flags are passed with bit 1 set through updateChangedFlags, and the
        // default mask is passed through unchanged.
        BadgeContent(
            fraction,
            modifier,
            isAppSelected,
            onClick,
            content,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
