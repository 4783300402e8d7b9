/*
 * Holds the chosen pension provider name for the form's provider row.
 */
package com.renterio.sipp.ui.onboarding.addpension

data class PensionProviderRowState(
    val pensionProvider: String
)
