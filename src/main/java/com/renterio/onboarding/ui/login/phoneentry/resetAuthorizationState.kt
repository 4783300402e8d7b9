/*
 * Clears the CTA loading flag, then recomputes the CTA.
 */
package com.renterio.onboarding.ui.login.phoneentry

import kotlinx.coroutines.flow.update

internal fun LoginPhoneEntryViewModel.resetAuthorizationState() {
    _state.update { it.copy(isCtaLoading = false) }
    updateCtaState()
}
