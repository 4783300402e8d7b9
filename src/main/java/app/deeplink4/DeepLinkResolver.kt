/*
 * Resolves a deep-link path by prefix: each of the two faster-payment prefixes maps to its own
 * named handled deep link, and any other path yields CannotBeHandled.
 */
package app.deeplink4

import com.renterio.platform.navigation.routing.Destination
import com.renterio.platform.navigation.routing.IntentRouter

internal class DeepLinkResolver : IntentRouter.PathRouter {

    override fun route(path: String): Destination {
        return when {
            // startsWith matches any path that continues past the prefix; neither prefix is a
            // prefix of the other, so the branch order does not change the result.
            path.startsWith("/_app/deep-links/faster-payment-v3") ->
                Destination.HandledDeepLink("FasterPaymentV3")
            path.startsWith("/_app/deep-links/faster-payment-confirm") ->
                Destination.HandledDeepLink("FasterPaymentConfirm")
            else -> Destination.CannotBeHandled
        }
    }
}
