/*
 * Runs failure reporting on the main dispatcher, so its state update and analytics happen there.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.core.Failure
import kotlinx.coroutines.withContext

internal suspend fun LoginPhoneEntryViewModel.handleAuthorizationFailure(failure: Failure) {
    withContext(appDispatchers.main) {
        reportAuthorizationFailure(failure)
    }
}
