/*
 * Deep link action that takes its navigation options from the DeepLinkHolder route.
 */
package app.navigation.api

import androidx.navigation.NavOptions

class WebDeepLinkAction(
    override val deepLink: String,
) : SharedContractBase,
    DeepLinkRoutes {
    val pageType = DeepLinkRoutes.DeepLinkHolder

    override val navOptions: NavOptions
        get() = pageType.navOptions
}
