/*
 * Issues a token for an email plus request data through TokenIssuer.issueToken and reports a
 * PutEmailAndIssueTokenUseCaseResult. Failures go to handleTokenFailure, which calls clearUserData
 * and maps the status to an email-specific error code. A successful token is written under the
 * same three prefs keys that IssueTokenSmsOtpUseCase uses.
 */
package com.renterio.onboarding.domain.usecase.token

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.data.remote.UserRemoteDataSource
import app.onboarding.auth.TokenIssuer
import java.net.HttpURLConnection

class PutEmailAndIssueTokenUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val tokenRepository: TokenIssuer,
    private val userRepository: UserRemoteDataSource
) {

    /**
     * Every failure first calls clearUserData. HTTP_CONFLICT and HTTP_GONE tell apart an email
     * held by an active user from one held by an inactive user. Failure types other than
     * Failure.Error map to GENERIC_ERROR.
     */
    suspend fun handleTokenFailure(failure: Failure): PutEmailAndIssueTokenUseCaseResult.IssueTokenFailure {
        userRepository.clearUserData()

        val errorCode = when (failure) {
            is Failure.Error -> {
                when (failure.status) {
                    HttpURLConnection.HTTP_CONFLICT -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.EMAIL_BELONGS_TO_ACTIVE_USER
                    HttpURLConnection.HTTP_GONE -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.EMAIL_BELONGS_TO_INACTIVE_USER
                    419 -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.SESSION_EXPIRED
                    422 -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.INVALID_EMAIL
                    else -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.GENERIC_ERROR
                }
            }

            else -> PutEmailAndIssueTokenUseCaseResult.ErrorCode.GENERIC_ERROR
        }

        return PutEmailAndIssueTokenUseCaseResult.IssueTokenFailure(errorCode = errorCode)
    }


    suspend operator fun invoke(
        email: String,
        data: IssueTokenRequestData
    ): PutEmailAndIssueTokenUseCaseResult {
        return when (val result = tokenRepository.issueToken(email = email, requestData = data)) {

            is Either.Left -> handleTokenFailure(failure = result.value)

            is Either.Right -> {
                val token = result.value

                // Store token data
                with(sharedPrefsRepository) {
                    // Tokens are stored as returned, with no emptiness check, since this result
                    // has no empty case. The access token, refresh token and expiry are written in
                    // that order.
                    setString("token", token.accessToken)
                    setString("refresh_token", token.refreshToken)

                    // Expiry is now plus expiresIn seconds in milliseconds; for example, 900 gives
                    // now + 900,000.
                    val expirationDate = System.currentTimeMillis() + token.expiresIn * 1000L
                    setLong(expirationDate, "token_expiration_date")
                }

                PutEmailAndIssueTokenUseCaseResult.IssueTokenSuccess
            }
        }
    }


}
