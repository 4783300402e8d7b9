/*
 * Function object whose invoke forwards to the wrapped close callback; kind is only stored.
 */
package com.renterio.funds.onboarding.ui.explainer

internal class ClosePressedAction(
    val onClosePressed: () -> Unit,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        onClosePressed()
    }
}
