/*
 * Whether the find-your-address part of signup details is shown or hidden.
 */
package com.renterio.app.features.login.view.models

sealed class SignupDetailsFindYourAddressStatus
{
    object Hidden : SignupDetailsFindYourAddressStatus()
    object Visible : SignupDetailsFindYourAddressStatus()
}
