/*
 * Says whether a call-to-action button shows and what a click does. By default the button is
 * hidden and the click does nothing.
 */
package com.renterio.compliance.ui.overview.legalName

data class ButtonCtaState(
    val isShown: Boolean = false,
    val onClick: () -> Unit = {}
)
