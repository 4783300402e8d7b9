/*
 * Builds an internal link to the card screen whose URL carries the card status as a query value; a
 * null status is written as the UNKNOWN status's string.
 */
package app.elleza

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.InternalLink
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import navigation.CardDestination

class CardStatusInternalLink(status: UserOverviewCardStatus?): InternalLink, CardDestination, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    /**
     * Comes from DeepLinkHolder, the same object the DeepLinkRoutes members are delegated to.
     */
    override val navOptions: NavOptions
        get() = DeepLinkRoutes.DeepLinkHolder.destination

    override val url: String = "exampleapp://app.example/_app/internal-links/card?cardStatus=${status?.toString() ?: UserOverviewCardStatus.UNKNOWN.toString()}"
}
