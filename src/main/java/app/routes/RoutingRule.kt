package app.routes

import com.renterio.platform.navigation.routing.Destination
import com.renterio.platform.navigation.routing.IntentRouter

/**
 * The rule for the rest of the app's links (/_app/..., such as /_app/deep-links/... sent by email
 * or by a bank): they go to the navigation controller as a generic deep link, after the routers
 * that handle particular links themselves (higher priority). Paths outside /_app/ are not the
 * app's.
 */
internal class RoutingRule : IntentRouter.PathRouter {

    override fun route(path: String): Destination =
        if (path.startsWith(APP_PATH)) {
            Destination.GenericDeepLink
        } else {
            Destination.CannotBeHandled
        }

    private companion object {
        const val APP_PATH = "/_app/"
    }
}
