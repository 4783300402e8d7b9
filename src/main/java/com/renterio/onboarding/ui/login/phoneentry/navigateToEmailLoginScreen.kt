/*
 * Sends PhoneEntryEmailLoginAction on the action stream.
 */
package com.renterio.onboarding.ui.login.phoneentry

internal suspend fun LoginPhoneEntryViewModel.navigateToEmailLoginScreen() {
    action.send(PhoneEntryEmailLoginAction)
}
