/*
 * Builds the splitter deep link URL once, at construction, from SplitterActionParams.
 */
package app.deeplink.actions

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.SplitterDeepLink
import app.navigation.api.SplitterDestination
import app.navigation.api.SplitterNavigation
import androidx.navigation.NavOptions

public class SplitterAction(params: SplitterActionParams) : SplitterDeepLink, SplitterDestination, SplitterNavigation, DeepLinkRoutes {
    /**
     * The three flags always appear as true or false, while the pocket and source are appended
     * only when non-null. Default params with pocketToShowOnTop "p1" end in
     * isFromBrain=false&createdPocketId=p1.
     */
    override val url: String = "exampleapp://app.example/_app/deep-links/brain/splitter?is_from_card_activation=${params.isFromCardActivation}" +
        "&isFromAlvoNia=${params.isFromAlvoNia}" +
        "&isFromBrain=${params.isFromBrain}" +
        (params.pocketToShowOnTop?.let { "&createdPocketId=$it" } ?: "") +
        (params.trackedSourceName?.let { "&trackedSourceName=$it" } ?: "")

    override val navOptions: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
