package app.deeplink7

import com.renterio.platform.navigation.routing.Destination
import com.renterio.platform.navigation.routing.IntentRouter

/**
 * The app's own destinations: links under /_app/internal-links/ name a screen of the app's
 * navigation graphs, so the navigation controller opens them from the intent (GenericDeepLink).
 * Any other path is left to the other routers.
 */
internal class AppDestinationResolver : IntentRouter.PathRouter {

    override fun route(path: String): Destination =
        if (path.startsWith(INTERNAL_LINKS_PATH)) {
            Destination.GenericDeepLink
        } else {
            Destination.CannotBeHandled
        }

    private companion object {
        const val INTERNAL_LINKS_PATH = "/_app/internal-links/"
    }
}
