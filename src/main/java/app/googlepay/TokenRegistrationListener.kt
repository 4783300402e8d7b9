/*
 * Carries the SDK's registered-tokens callback back into the suspended coroutine of
 * GooglePayTokenFetcher.getRegisteredTokens. onFailure logs and tracks the error, then resumes
 * with a result chosen by the error name. onSuccess picks the token whose last four digits match
 * the card, tracks it, and resumes with the mapping from GooglePayTokenFetcher.getTokenInfo. Each
 * callback resumes the continuation exactly once, since a second resume on a Kotlin continuation
 * throws IllegalStateException.
 */
package app.googlepay

import analytics.tracking.AnalyticsTracker
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.sybetra.mpp.GooglePayRegisteredTokensListener
import com.sybetra.mpp.MppError
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.card.analytics.GooglePayDebugEvents
import logging.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TokenRegistrationListener(
    private val analyticsLogger: AnalyticsTracker?,
    private val continuation: Continuation<TokenResult>,
    private val cardLastFour: String,
    private val fetcher: GooglePayTokenFetcher
) : GooglePayRegisteredTokensListener {
    override fun onFailure(error: MppError) {
        Logger2.debug("Failure to get token: ${error.message} Google Api error code: ${error.walletApiErrorCode} Error name: ${error.name} Error code: ${error.code}")
        // Tracking is skipped when no tracker was given; events go to Mixpanel plus the channels
        // in ALL_EXCEPT_MIXPANEL_AND_FIREBASE.
        analyticsLogger?.track(
            GooglePayDebugEvents.Event.CARD_TOKEN_STATUS_ERROR, mapOf(
                GooglePayDebugEvents.Error.MESSAGE.value to error.message,
                GooglePayDebugEvents.Error.GOOGLE_CODE.value to error.walletApiErrorCode.toString(),
                GooglePayDebugEvents.Error.NAME.value to error.name,
                GooglePayDebugEvents.Error.CODE.value to error.code.toString()
            ),
            listOf(AnalyticsChannel.MIXPANEL) + ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
        // Only the GOOGLE_PAY_TOKEN_NOT_FOUND error name means the card is not on the device;
        // every other failure becomes UnknownError with the SDK message.
        val result = when (error.name) {
            "GOOGLE_PAY_TOKEN_NOT_FOUND" -> {
                TokenResult.NotOnDevice(
                    error.message,
                    error.code
                )
            }
            else -> {
                TokenResult.UnknownError(error.message)
            }
        }
        continuation.resume(result)
    }

    override fun onSuccess(tokenList: MutableList<TokenInfo>) {
        // Match the token by the card's last four digits
        val token = tokenList.firstOrNull {
            it.fpanLastFour == cardLastFour
        }

        if (token != null) {
            Logger2.debug("Got token successfully")
            analyticsLogger?.track(
                GooglePayDebugEvents.Event.CARD_TOKEN_STATUS, mapOf(
                    GooglePayDebugEvents.Token.STATE.value to token.tokenState.toString(),
                    GooglePayDebugEvents.Token.ID.value to token.issuerTokenId
                ),
                listOf(AnalyticsChannel.MIXPANEL) + ALL_EXCEPT_MIXPANEL_AND_FIREBASE
            )
            val deferredResult = fetcher.getTokenInfo(token)
            continuation.resume(deferredResult)
        } else {
            // An empty list or a list with no matching card also counts as NotOnDevice, with an
            // empty message and code 0.
            continuation.resume(TokenResult.NotOnDevice("", 0))
        }
    }
}
