/*
 * Switches to the error screen on the main dispatcher; the failure itself is not inspected.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.core.Failure
import kotlinx.coroutines.withContext

internal suspend fun LoginPhoneEntryViewModel.handleCountriesFailure(failure: Failure) {
    withContext(appDispatchers.main) {
        setErrorState()
    }
}
