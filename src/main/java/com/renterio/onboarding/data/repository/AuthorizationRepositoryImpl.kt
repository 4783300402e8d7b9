/*
 * Starts an SMS one-time-password authorization with PKCE. requestSmsOtp creates a random code
 * verifier and derives a challenge from it. It sends the phone number, client id, challenge and
 * challenge method through the API and maps the response into SmsOtpAuthorization. The verifier
 * itself is never sent here; it is returned in the result so a later token request can carry it.
 */
package com.renterio.onboarding.data.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.onboarding.data.remote.request.SmsOtpAuthorizationRequestRaw
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import java.security.SecureRandom
import app.onboarding3.SmsOtpAuthorizationApi
import app.onboarding.auth.SmsOtpAuthorizer
import app.auth.pkce.computeCodeChallenge

class AuthorizationRepositoryImpl(
    private val api: SmsOtpAuthorizationApi,
    private val clientId: String,
    private val codeChallengeMethod: String
) : SmsOtpAuthorizer {

    /**
     * Each call generates its own verifier, so every result holds a different verifier, even for
     * the same phone number.
     */
    override suspend fun requestSmsOtp(phoneNumber: String): Either<Failure, SmsOtpAuthorization> {
        // PKCE code verifier: 32 random bytes, URL-safe Base64 without padding or line breaks
        val codeVerifier = SecureRandom().let { random ->
            val bytes = ByteArray(32)
            random.nextBytes(bytes)
            // The 32 bytes always encode to 43 characters: 30 bytes give 40 characters and the
            // last 2 give 3, with no '=' padding. URL_SAFE uses '-' and '_' in place of '+' and
            // '/'.
            android.util.Base64.encodeToString(
                bytes,
                android.util.Base64.URL_SAFE or
                        android.util.Base64.NO_PADDING or
                        android.util.Base64.NO_WRAP
            )
        }
        val codeChallenge = computeCodeChallenge(codeVerifier)

        val requestRaw = SmsOtpAuthorizationRequestRaw(
            fullPhoneNumber = phoneNumber,
            clientId = clientId,
            codeChallenge = codeChallenge,
            codeChallengeMethod = codeChallengeMethod
        )

        // The lambda builds the domain object from the response. retryAfter is scaled by 1000, so
        // 30 becomes 30000. code and sessionId pass through unchanged, and codeVerifier is the
        // locally generated value.
        return api.authorizeSmsOtp(requestRaw).map { response ->
            SmsOtpAuthorization(
                retryAfter = response.retryAfter * 1000,
                code = response.code,
                codeVerifier = codeVerifier,
                sessionId = response.sessionId
            )
        }
    }
}
