package app.navigation.api

import androidx.navigation.NavOptions

class AppDeepLinkAction(
    override val deepLink: String,
) : SharedContractBase,
    DeeplinkDestination,
    navigation.DeeplinkDestination,
    DeepLinkRoutes {
    val pageType = DeepLinkRoutes.CardOrderLinkDestination

    /** The link as handed, which is where it navigates to. */
    override val url: String
        get() = deepLink

    /**
     * A getter, not a stored value, so options are read from pageType on every access.
     */
    override val navOptions: NavOptions
        get() = pageType.navOptions
}
