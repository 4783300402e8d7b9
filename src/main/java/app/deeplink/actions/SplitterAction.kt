package app.deeplink.actions

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.SplitterDeepLink
import androidx.navigation.NavOptions

public class SplitterAction(params: SplitterActionParams) : SplitterDeepLink, DeepLinkRoutes {
    /**
     * The three flags are always present as true or false. The pocket and source parameters are
     * appended only when non-null, so defaults give only the three "=false" flags.
     */
    override val url: String = "exampleapp://app.example/_app/deep-links/brain/splitter?is_from_card_activation=${params.isFromCardActivation}" +
        "&isFromAlvoNia=${params.isFromAlvoNia}" +
        "&isFromBrain=${params.isFromBrain}" +
        (params.pocketToShowOnTop?.let { "&createdPocketId=$it" } ?: "") +
        (params.trackedSourceName?.let { "&trackedSourceName=$it" } ?: "")

    override val type: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
