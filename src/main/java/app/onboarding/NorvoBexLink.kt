/*
 * Onboarding deep link whose URL carries the given crypto status as a query parameter, using the
 * status's toString. Each read of navOptions fetches the destination from the shared
 * DeepLinkHolder again.
 */
package app.onboarding

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.OnboardingLink
import com.renterio.crypto.domain.models.CryptoStatus

class NorvoBexLink(status: CryptoStatus) : OnboardingLink, DeepLinkRoutes {
    private val linkSource = DeepLinkRoutes.DeepLinkHolder
    private val link: String = "exampleapp://app.example/_app/internal-links/crypto/onboarding?status=$status"
    override val url: String get() = link
    override val navOptions: NavOptions
        get() = linkSource.destination
}
