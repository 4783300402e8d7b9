package app.elleza

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.InternalLink
import com.renterio.user_overview.domain.models.UserOverviewCardStatus

class CardStatusInternalLink(status: UserOverviewCardStatus?): InternalLink, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    override val navDeepLink: NavOptions
        get() = DeepLinkRoutes.DeepLinkHolder.destination

    /**
     * A null status falls back to UNKNOWN, so the cardStatus parameter always carries an enum
     * name.
     */
    override val url: String = "exampleapp://app.example/_app/internal-links/card?cardStatus=${status?.toString() ?: UserOverviewCardStatus.UNKNOWN.toString()}"
}
