/*
 * Builds the internal deep link that opens discover search, and delegates its routing to
 * DeepLinkRoutes.CardOrderLinkDestination.
 */
package discover

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.NavigationTarget
import com.renterio.investments_api.domain.models.ProductFilter

public class SearchDiscoverLink(
    shouldStartInSearchMode: Boolean,
    preselectedFilter: ProductFilter,
) : NavigationTarget,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    /**
     * The Boolean renders as true or false, and preselectedFilter goes in through its toString()
     * with no URI encoding.
     */
    public override val url: String =
        "exampleapp://app.example/_app/internal-links/discover_search?shouldStartInSearchMode=$shouldStartInSearchMode&preselectedFilter=$preselectedFilter"
}
