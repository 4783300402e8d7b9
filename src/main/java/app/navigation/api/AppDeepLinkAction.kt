package app.navigation.api

import androidx.navigation.NavOptions

class AppDeepLinkAction(
    override val deepLink: String,
) : SharedContractBase,
    DeepLinkRoutes {
    val pageType = DeepLinkRoutes.CardOrderLinkDestination

    /**
     * A getter, not a stored value, so options are read from pageType on every access.
     */
    override val navOptions: NavOptions
        get() = pageType.navOptions
}
