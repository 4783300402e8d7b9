/*
 * Builds the URL for the stock buy-order deep link from display name, symbol, source and order
 * mode.
 */
package app.deeplink6

import android.net.Uri
import app.navigation.api.DeepLinkDestination
import app.navigation.api.DeepLinkRoutes
import com.renterio.dorvavio.common.domain.models.StockOrderMode

class StockOrderDeepLink(
    displayName: String,
    symbol: String,
    source: String,
    mode: StockOrderMode
) : DeepLinkDestination, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {

    /**
     * Only displayName is encoded, so "A&B" becomes "A%26B"; mode adds its enum constant name.
     */
    override val url = "exampleapp://app.example/_app/deep-links/investments/stocks/order/buy?displayName=${Uri.encode(displayName)}&symbol=$symbol&source=$source&mode=${mode.name}"
}
