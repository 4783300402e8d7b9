/*
 * Lists the states a phone number's verification can be in.
 */
package com.renterio.app.features.user.models

enum class PhoneVerificationStatus {
    PENDING,
    SUCCEEDED,
    FAILED,
    UNVERIFIED
}
