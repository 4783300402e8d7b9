/*
 * Builds an internal deep-link URL to the funds order screen from a product id, an asset type, an
 * order type and an optional tax wrapper. The enums go into the query parameters by their names, a
 * null wrapper is passed on as null, and route handling is delegated to
 * DeepLinkRoutes.CardOrderLinkDestination.
 */
package investments.funds.order

import app.navigation.api.AlvoNiaFlowNavigation
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.MapBuilder
import app.navigation.api.buildUrlWithParams
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType

class AlvoNiaDeepLink(
    productId: String,
    assetType: AssetType,
    orderType: OrderType,
    orderTaxWrapper: OrderTaxWrapper?,
) : MapBuilder, AlvoNiaFlowNavigation, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {

    override val url = "exampleapp://app.example/_app/internal-links/investments/funds/order?".buildUrlWithParams(
        "productId" to productId,
        "assetType" to assetType.name,
        "orderType" to orderType.name,
        "orderTaxWrapper" to orderTaxWrapper?.name,
    )
}
