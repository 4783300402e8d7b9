/*
 * Bridges a successful code request to navigation, running navigateAfterAuthorization on the main
 * dispatcher.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import kotlinx.coroutines.withContext

internal suspend fun LoginPhoneEntryViewModel.handleAuthorization(
    authorization: SmsOtpAuthorization,
) {
    withContext(appDispatchers.main) {
        navigateAfterAuthorization(authorization)
    }
}
