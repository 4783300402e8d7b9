package com.renterio.onboarding.data.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.onboarding.data.remote.raw.request.EmailRequestRaw
import com.renterio.onboarding.data.remote.raw.request.IssueTokenRequestRaw
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.model.Token
import app.onboarding3.SmsOtpTokenApi
import app.onboarding.auth.TokenIssuer
import com.renterio.onboarding.data.remote.raw.toDomain

class TokenRepositoryImpl(
    private val grantType: String,
    private val clientId: String,
    private val tokenApi: SmsOtpTokenApi
) : TokenIssuer {

    override suspend fun issueToken(
        email: String,
        requestData: IssueTokenRequestData
    ): Either<Failure, Token> {
        val data = requestData
        // Unlike the request in issueTokenForData, this one carries no otpCode; the email is sent
        // in its place, to a different API endpoint.
        val rawRequest = EmailRequestRaw(
            grantType = grantType,
            clientId = clientId,
            fullPhoneNumber = data.mobileNumber,
            code = data.code,
            codeVerifier = data.codeVerifier,
            sessionId = data.sessionId,
            email = email
        )
        return tokenApi.exchangeEmailForSmsOtpToken(rawRequest).map { it.toDomain() }
    }

    override suspend fun issueTokenForData(
        data: IssueTokenRequestData
    ): Either<Failure, Token> {
        // otpCode is sent as otpInput and is a separate field from code. Both come from the same
        // IssueTokenRequestData.
        val rawRequest = IssueTokenRequestRaw(
            grantType = grantType,
            clientId = clientId,
            fullPhoneNumber = data.mobileNumber,
            code = data.code,
            codeVerifier = data.codeVerifier,
            sessionId = data.sessionId,
            otpInput = data.otpCode
        )

        return tokenApi.issueSmsOtpToken(rawRequest).map { it.toDomain() }
    }
}
