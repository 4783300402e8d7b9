/*
 * Builds the internal deep link that opens a discover collection, and takes its routing from
 * DeepLinkRoutes.CardOrderLinkDestination by delegation.
 */
package discover

import android.net.Uri
import app.navigation.api.CompleteCollectionNavigationTarget
import app.navigation.api.DeepLinkRoutes

public class CollectionDiscoverLink(
    collectionId: String,
    collectionName: String,
) : CompleteCollectionNavigationTarget,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    /**
     * Only the name is URI-encoded, so "Tea & Co" becomes Tea%20%26%20Co and cannot split the
     * query, while collectionId goes in as given.
     */
    public override val url: String =
        "exampleapp://app.example/_app/internal-links/discover_collection?collectionId=$collectionId&collectionName=${Uri.encode(collectionName)}"
}
