package app.navigation.api

import androidx.navigation.NavOptions

/**
 * A deep link the app opens itself: its url and the options to navigate with. The url is the
 * deep link that NavController.navigateToDeepLink navigates to.
 */
interface DeepLinkSource : SharedContractBase, DeepLinkRoutes {
    val url: String

    override val deepLink: String
        get() = url

    override val navOptions: NavOptions
        get() = super<DeepLinkRoutes>.navOptions
}
