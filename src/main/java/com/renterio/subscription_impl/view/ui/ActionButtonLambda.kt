/*
 * Picks which of two button composables to draw from an integer kind and forwards the same text,
 * modifier, enabled flag and click handler to it.
 */
package com.renterio.subscription_impl.view.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ActionButtonLambda(
    private val kind: Int,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only kind 0 gives an OptionButton; every other value, negatives included, falls through
        // to PrimaryButton.
        when (kind) {
            0 -> OptionButton(
                text = text,
                modifier = modifier,
                enabled = enabled,
                onClick = onClick,
            )

            else -> PrimaryButton(
                text = text,
                modifier = modifier,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }
}
