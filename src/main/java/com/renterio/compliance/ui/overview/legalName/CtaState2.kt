/*
 * Holds whether a call-to-action is enabled and its click handler.
 */
package com.renterio.compliance.ui.overview.legalName

data class CtaState(
    val isEnabled: Boolean = false,
    val onClick: () -> Unit = {}
)
