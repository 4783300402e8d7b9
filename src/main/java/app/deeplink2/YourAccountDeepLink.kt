package app.deeplink2

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.YourAccountDestination

/**
 * The account menu, as the home toolbar opens it (HomeToolbarActionsHandler resolves
 * YourAccountDestination with the event's isModal flag). isModal picks the transitions the way
 * ManageSubscriptionDestination does: slide up for a modal screen, from the right otherwise.
 */
class YourAccountDeepLink(
    private val isModal: Boolean,
) : YourAccountDestination {

    override val url: String = "finapp://finapp.example/_app/internal-links/your_account"

    override val navOptions: NavOptions
        get() = if (isModal) DeepLinkRoutes.DeepLinkHolder.destination else DeepLinkRoutes.CardOrderLinkDestination.destination
}
