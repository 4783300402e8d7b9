/*
 * Builds the in-app deep link URL that opens pocket details for the given account id.
 */
package app.deeplink9

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PocketsRepositoryBinding
class AccountPocketDetailsLink(accountId: String) : PocketsRepositoryBinding,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url = "exampleapp://app.example/_app/deep-links/pocket-details/${accountId}"
}
