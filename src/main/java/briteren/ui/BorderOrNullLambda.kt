/*
 * A function object for derivedStateOf that yields the given stroke when selected and null
 * otherwise.
 */
package briteren.ui

import androidx.compose.foundation.BorderStroke

internal class BorderOrNullLambda(
    private val isSelected: Boolean,
    private val selectedBorderStroke: BorderStroke
) : () -> BorderStroke? {
    override fun invoke(): BorderStroke? {
        return when (isSelected) {
            false -> null
            true -> selectedBorderStroke
        }
    }
}
