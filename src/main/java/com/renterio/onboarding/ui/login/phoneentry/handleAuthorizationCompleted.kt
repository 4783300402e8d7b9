/*
 * Clears the CTA loading state on the main dispatcher, whatever the outcome.
 */
package com.renterio.onboarding.ui.login.phoneentry

import kotlinx.coroutines.withContext

internal suspend fun LoginPhoneEntryViewModel.handleAuthorizationCompleted() {
    withContext(appDispatchers.main) {
        resetAuthorizationState()
    }
}
