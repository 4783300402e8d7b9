package com.renterio.onboarding.ui.login.phoneentry

import kotlinx.coroutines.flow.update

/**
 * Sets the error screen state and leaves every other field unchanged.
 */
internal fun LoginPhoneEntryViewModel.setErrorState() {
    _state.update {
        it.copy(screenState = LoginPhoneEntryView.ScreenState.ERROR)
    }
}
