/*
 * Drives sign-up's backend calls with no screens. An SMS code is requested and exchanged for a
 * token, a wrong code is refused, and then a PIN is set and checked. Services come from Koin, and
 * each call returns Either, Right for success and Left for a refusal. runBlocking runs the suspend
 * calls in order.
 */
package com.renterio.onboarding

import account.AccountRepository
import app.onboarding.auth.SmsOtpAuthorizer
import app.onboarding.auth.TokenIssuer
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aNewUserIsAuthorisedByTheSmsCodeAndSetsAPinThatThenValidates() = runBlocking {
        val backend = StubBackend.start()
        val koin = GlobalContext.get()

        // The cast fails the test if the request was refused, since only Right carries a value.
        val authorization = (koin.get<SmsOtpAuthorizer>().requestSmsOtp("+447700900123") as Either.Right).value
        val request = IssueTokenRequestData(
            code = authorization.code,
            codeVerifier = authorization.codeVerifier,
            mobileNumber = "+447700900123",
            otpCode = backend.onboarding.lastOtp,
            sessionId = authorization.sessionId,
        )
        // The OTP is read from the stub backend's last sent code, so no SMS is needed.
        val token = koin.get<TokenIssuer>().issueTokenForData(request)
        assertTrue(token is Either.Right && token.value.accessToken.isNotEmpty())
        // A code that is not the one sent is refused.
        assertTrue(koin.get<TokenIssuer>().issueTokenForData(request.copy(otpCode = "000000")) is Either.Left)

        val pins = koin.get<AccountRepository>()
        assertTrue(pins.submitCode("2468") is Either.Right)
        assertTrue(pins.isAvailable() == Either.Right(true))
        assertTrue(pins.removeBeneficiary("2468") is Either.Right)
        // removeBeneficiary with a PIN other than the one submitted returns Left.
        assertTrue(pins.removeBeneficiary("1357") is Either.Left)
    }
}
