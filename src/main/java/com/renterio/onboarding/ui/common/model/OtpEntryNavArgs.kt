/*
 * Carries phoneNumber, retryAfter, code, codeVerifier and sessionId together as one Parcelable;
 * @Parcelize generates the parceling code.
 */
package com.renterio.onboarding.ui.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpEntryNavArgs(
    val phoneNumber: String,
    val retryAfter: Long,
    val code: String,
    val codeVerifier: String,
    val sessionId: String,
) : Parcelable
