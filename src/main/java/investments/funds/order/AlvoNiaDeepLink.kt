package investments.funds.order

import androidx.navigation.NavOptions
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
) : MapBuilder, DeepLinkRoutes {

    private val destination = DeepLinkRoutes.CardOrderLinkDestination

    override val route: NavOptions
        get() = destination.Route

    /**
     * Enums go into the link by name, so renaming a constant changes the URL. orderTaxWrapper is
     * passed on as null when absent.
     */
    override val url = buildUrlWithParams(
        "withplum://withplum.com/_app/internal-links/investments/funds/order?",
        "productId" to productId,
        "assetType" to assetType.name,
        "orderType" to orderType.name,
        "orderTaxWrapper" to orderTaxWrapper?.name,
    )
}
