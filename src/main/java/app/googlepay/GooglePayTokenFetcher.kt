/*
 * Looks up the Google Pay tokens registered on the device through the push-provisioning SDK and
 * turns the token for one card into a TokenResult. getRegisteredTokens suspends the caller and
 * hands a TokenRegistrationListener to the SDK. That listener resumes the coroutine, and on
 * success it calls back into getTokenInfo here to map the matched token's state.
 */
package app.googlepay

import analytics.tracking.AnalyticsTracker
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.sybetra.mpp.GooglePayTokenInfo
import com.sybetra.mpp.GooglePayTokenState
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppPaymentNetwork
import kotlin.coroutines.suspendCoroutine

class GooglePayTokenFetcher {

    /**
     *
     * Uses the Google Pay api from MEA.
     * Tells whether or not the card is on a device.
     */
    suspend fun getRegisteredTokens(cardLastFour: String, analyticsLogger: AnalyticsTracker?): TokenResult {
        // The coroutine stays suspended until the listener resumes the continuation; each listener
        // callback resumes it exactly once.
        val deferredResult = suspendCoroutine { continuation ->
            MeaPushProvisioning.GooglePay.getRegisteredTokens(
                TokenRegistrationListener(
                    analyticsLogger,
                    continuation,
                    cardLastFour,
                    this
                )
            )
        }

        return deferredResult
    }

    /**
     * Maps the state of a matched token to a [TokenResult].
     */
    fun getTokenInfo(token: TokenInfo): TokenResult {
        val tokenState = GooglePayTokenState.getTokenState(token.tokenState)
        return when (tokenState) {
            // A token waiting on identity verification yields YellowPath, carrying its issuer
            // token id, state, network and default flag.
            GooglePayTokenState.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION -> {
                val paymentNetwork = MppPaymentNetwork.getPaymentNetwork(token.network)
                TokenResult.YellowPath(
                    GooglePayTokenInfo(
                        token.issuerTokenId,
                        tokenState,
                        paymentNetwork,
                        token.isDefaultToken
                    )
                )
            }
            // Suspended tokens count as Active too; any other state becomes UnknownError.
            GooglePayTokenState.TOKEN_STATE_SUSPENDED,
            GooglePayTokenState.TOKEN_STATE_ACTIVE -> TokenResult.Active
            else -> TokenResult.UnknownError("Token check was successful but token is in an unhandled state.")
        }
    }
}
