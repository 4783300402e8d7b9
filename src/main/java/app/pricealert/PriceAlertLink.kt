package app.pricealert

import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.SetPriceAlertDestination
import app.navigation.api.TaldaVanStore
class PriceAlertLink(
    symbol: String,
    assetType: AssetType,
    name: String,
    currentPrice: Amount,
    source: String
) : TaldaVanStore, SetPriceAlertDestination, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    /**
     * Query values are inserted exactly as given. Amount and currency come from currentPrice, and
     * the other parameters pass through unchanged.
     */
    override val url =
        "exampleapp://app.example/_app/internal-links/set-price-alert?symbol=$symbol&assetType=$assetType&name=$name&amount=${currentPrice.amount}&currency=${currentPrice.expandedCurrency.currencyCode}&source=${source}"

}
