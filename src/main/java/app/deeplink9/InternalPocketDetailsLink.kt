package app.deeplink9

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PocketsLocalDataBinding
import app.navigation.api.PocketDetailsDestination
import com.renterio.pockets.ui.details.PocketViewMode

/**
 * Opens pocket details in ACCOUNT view mode, with accountId as a query parameter (the save tab's
 * pocket row, as its PocketDetailsDestination).
 */
class InternalPocketDetailsLink(accountId: String) : PocketsLocalDataBinding, PocketDetailsDestination,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url =
        "exampleapp://app.example/_app/internal-links/pocket-details?mode=${PocketViewMode.ACCOUNT}&accountId=${accountId}"
}
