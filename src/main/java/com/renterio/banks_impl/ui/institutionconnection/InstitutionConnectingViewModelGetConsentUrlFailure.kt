/*
 * Reports the redirect failure, then cancels collectJob if one is set.
 */
package com.renterio.banks_impl.ui.institutionconnection

internal suspend fun InstitutionConnectingViewModel.onConsentUrlFailure() {
    onRedirectFailure()
    collectJob?.cancel()
}
