package app.deeplink.actions

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.ReflectionFactory
import androidx.navigation.NavOptions

public class FirstDepositAction(pocketId: String) : ReflectionFactory, DeepLinkRoutes {
    /**
     * pocketId is inserted as given into the createdPocketId query parameter.
     */
    override val url: String = "exampleapp://app.example/_app/internal-links/first-deposit?createdPocketId=$pocketId"

    override val type: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
