package app.deeplink9

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PocketsLocalDataBinding
import com.renterio.pockets.ui.details.PocketViewMode

/**
 * Opens pocket details in ACCOUNT view mode, with accountId as a query parameter.
 */
class InternalPocketDetailsLink(accountId: String) : PocketsLocalDataBinding,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url =
        "exampleapp://app.example/_app/internal-links/pocket-details?mode=${PocketViewMode.ACCOUNT}&accountId=${accountId}"
}
