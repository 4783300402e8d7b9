/*
 * Screen state for the consent flow, with defaults for first render.
 */
package com.renterio.banks_impl.ui.consent

data class State(
    val institutionView: InstitutionView? = null,
    val providerStringResources: ProviderStringResources = ProviderStringResources(),
    val isLoggedIn: Boolean = false
)
