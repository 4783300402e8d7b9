package com.renterio.onboarding.ui.signup.emailentry.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation arguments for the email entry screen.
 *
 * @property code The authorization code
 * @property codeVerifier The code verifier
 * @property mobileNumber The mobile number
 * @property otpCode The OTP code
 * @property sessionId The session identifier
 */
@Parcelize
data class EmailEntryNavArgs(
    val code: String,
    val codeVerifier: String,
    val mobileNumber: String,
    val otpCode: String,
    val sessionId: String,
) : Parcelable
