/*
 * Immutable screen snapshot that the view model and callback replace via copy; errorMessage holds
 * a string resource id or null.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.annotation.StringRes

data class PhoneVerificationState(
    val phoneNumber: String,
    val countryCode: String,
    val resendState: ResendState,
    val errorEnabled: Boolean,
    @StringRes val errorMessage: Int?,
    val isLoadingEnabled: Boolean = false,
    val isInputEnabled: Boolean
)
