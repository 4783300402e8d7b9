/*
 * Signup details screen states: three missing-input cases, plus loading, success and failure, each
 * with an address variant.
 */
package com.renterio.app.features.login.view.models

sealed class SignupDetailsViewStatus
{
    // The three Missing states are what UserValidator returns for blank fields.
    object MissingUserDetails : SignupDetailsViewStatus()
    object MissingAddressDetails : SignupDetailsViewStatus()
    object MissingBirthdayDetails : SignupDetailsViewStatus()
    object Loading : SignupDetailsViewStatus()
    object LoadingAddress : SignupDetailsViewStatus()
    object Success : SignupDetailsViewStatus()
    object SuccessAddress : SignupDetailsViewStatus()
    object Failed : SignupDetailsViewStatus()
    object FailedFetchingAddress : SignupDetailsViewStatus()
}
