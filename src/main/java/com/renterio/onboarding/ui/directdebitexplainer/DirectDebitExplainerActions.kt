/*
 * Holds the screen's three callbacks, each defaulting to a no-op so previews can build it with no
 * arguments.
 */
package com.renterio.onboarding.ui.directdebitexplainer

data class DirectDebitExplainerActions(
    val onBackPressed: () -> Unit = {},
    val onMoreInfoPressed: () -> Unit = {},
    val onContinuePressed: () -> Unit = {},
) {
    override fun toString(): String =
        "Actions(onBackPressed=$onBackPressed, onMoreInfoPressed=$onMoreInfoPressed, onContinuePressed=$onContinuePressed)"
}
