/*
 * Events the provider chooser emits, grouped under ProviderAction. The only leaf carries the
 * chosen provider's name.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

sealed class ChoosePensionProviderEvent {
    sealed class ProviderAction() : ChoosePensionProviderEvent() {
        data class ProviderSelected(
            val providerName: String,
        ) : ProviderAction()
    }
}
