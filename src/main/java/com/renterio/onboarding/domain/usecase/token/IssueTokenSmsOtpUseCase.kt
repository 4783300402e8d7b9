/*
 * Exchanges SMS OTP request data for a token pair through TokenIssuer.issueTokenForData and
 * reports the outcome as an IssueTokenSmsOtpUseCaseResult. A Left goes to handleTokenFailure,
 * which calls clearUserData and maps the status to an error code. A Right is checked for empty
 * tokens and then written to SharedPrefsRepository. The prefs keys are the same ones
 * PutEmailAndIssueTokenUseCase writes, so whichever flow succeeds last owns them.
 */
package com.renterio.onboarding.domain.usecase.token

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.data.remote.UserRemoteDataSource
import app.onboarding.auth.TokenIssuer
import java.net.HttpURLConnection

class IssueTokenSmsOtpUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val tokenRepository: TokenIssuer,
    private val userRepository: UserRemoteDataSource
) {

    /**
     * clearUserData runs on every failure path before mapping. A Failure.Error with an unlisted
     * status, or any other Failure subtype, yields GENERIC_ERROR.
     */
    suspend fun handleTokenFailure(failure: Failure): IssueTokenSmsOtpUseCaseResult.IssueTokenFailure {
        userRepository.clearUserData()

        val errorCode = when (failure) {
            is Failure.Error -> {
                when (failure.status) {
                    HttpURLConnection.HTTP_FORBIDDEN -> IssueTokenSmsOtpUseCaseResult.ErrorCode.INVALID_OTP
                    HttpURLConnection.HTTP_GONE -> IssueTokenSmsOtpUseCaseResult.ErrorCode.INACTIVE_PHONE_EXISTS
                    419 -> IssueTokenSmsOtpUseCaseResult.ErrorCode.SESSION_EXPIRED
                    429 -> IssueTokenSmsOtpUseCaseResult.ErrorCode.TOO_MANY_REQUESTS
                    else -> IssueTokenSmsOtpUseCaseResult.ErrorCode.GENERIC_ERROR
                }
            }

            else -> IssueTokenSmsOtpUseCaseResult.ErrorCode.GENERIC_ERROR
        }

        return IssueTokenSmsOtpUseCaseResult.IssueTokenFailure(errorCode = errorCode)
    }


    suspend operator fun invoke(data: IssueTokenRequestData): IssueTokenSmsOtpUseCaseResult {
        return when (val result = tokenRepository.issueTokenForData(data)) {

            is Either.Left -> handleTokenFailure(failure = result.value)

            is Either.Right -> {
                val token = result.value

                // Validate token
                if (token.accessToken.isEmpty() || token.refreshToken.isEmpty()) return IssueTokenSmsOtpUseCaseResult.IssueTokenEmpty

                // Store token data
                with(sharedPrefsRepository) {
                    setString("token", token.accessToken)
                    setString("refresh_token", token.refreshToken)

                    // expiresIn is taken as seconds and turned into absolute epoch milliseconds;
                    // for example, 3600 gives now + 3,600,000.
                    val expirationDate = System.currentTimeMillis() + token.expiresIn * 1000L
                    // setLong takes the value first and the key second, the reverse of setString.
                    setLong(expirationDate, "token_expiration_date")
                }

                IssueTokenSmsOtpUseCaseResult.IssueTokenSuccess
            }
        }
    }


}
