/*
 * Immutable snapshot of the names the list shows. The producers here put the "*" row last.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

data class ChoosePensionProviderState(
    val filteredProviders: List<String>,
) {
    companion object
}
