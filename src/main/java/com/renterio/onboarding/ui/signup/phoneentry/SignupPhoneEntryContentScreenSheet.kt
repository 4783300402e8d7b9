/*
 * Holds one private suspend helper whose body is a single call to f on the given h2_2 object.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import q0.h2_2

private suspend fun showSignupPhoneEntrySheet(modalBottomSheetState: h2_2) {
    modalBottomSheetState.f()
}
