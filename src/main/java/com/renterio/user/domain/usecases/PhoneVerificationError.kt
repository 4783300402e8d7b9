package com.renterio.user.domain.usecases

import com.renterio.core.Failure
import java.net.HttpURLConnection

/**
 * Represents the error domain for phone verification.
 */
enum class PhoneVerificationError {
  /**
   * Indicates that the phone number is malformed.
   */
  INVALID_NUMBER,

  /**
   * Indicates that the user has exhausted their attempts.
   */
  EXHAUSTED_ATTEMPTS,

  /**
   * Indicates that a user has entered an incorrect verification code.
   */
  VERIFICATION_FAILED,

  /**
   * Indicates that a user has already verified their phone number.
   */
  HAS_ALREADY_VERIFIED,

  /**
   * Indicates that an unknown error occurred.
   */
  UNKNOWN;

  companion object {
    /**
     * Maps the failure's status code to a verification error: 403 wrong code, 409 already
     * verified, 410 attempts exhausted, 422 malformed number. Any other status becomes UNKNOWN.
     */
    fun fromFailure(failure: Failure.Error): PhoneVerificationError = when (failure.status) {
      HttpURLConnection.HTTP_FORBIDDEN -> VERIFICATION_FAILED
      HttpURLConnection.HTTP_CONFLICT -> HAS_ALREADY_VERIFIED
      HttpURLConnection.HTTP_GONE -> EXHAUSTED_ATTEMPTS
      422 -> INVALID_NUMBER
      else -> UNKNOWN
    }
  }
}
