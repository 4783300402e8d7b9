/*
 * Requests a consent URL for the current institution and hands the outcome to the success or
 * failure path. Each path is relaunched on the main dispatcher inside viewModelScope.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch

internal suspend fun InstitutionConnectingViewModel.fetchConsentUrl() {
    val capturedInstName = navigationParams.institution.name
    val capturedForFs = navigationParams.forFs
    val result = institutionsRepository.createConsentToken(
        institutionName = capturedInstName,
        forFs = capturedForFs
    )
    result.onRight { url ->
        onUrlSuccess(url)
    }
    result.onLeft { failure ->
        onUrlFailure(failure = failure)
    }
}

private fun InstitutionConnectingViewModel.onUrlSuccess(url: String) {
    // The launched coroutine is not awaited, so fetchConsentUrl can return before
    // onRedirectSuccess runs.
    viewModelScope.launch(appDispatchers.main()) {
        onRedirectSuccess(url = url)
    }
}

private fun InstitutionConnectingViewModel.onUrlFailure(failure: Failure) {
    viewModelScope.launch(appDispatchers.main()) {
        onConsentUrlFailure()
    }
}
