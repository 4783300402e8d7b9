/*
 * Builds the internal deep-link URL for a crypto order's details screen, inserting the order id as
 * the orderId query parameter; routing is delegated to DeepLinkRoutes.CardOrderLinkDestination.
 */
package com.renterio.crypto_impl.ui.orderdetails

import deeplinks.DeepLink
import app.navigation.api.DeepLinkRoutes

class CryptoOrderDetailsDeepLink(orderId: String) :
    DeepLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String =
        "exampleapp://app.example/_app/internal-links/crypto/order-details?orderId=$orderId"
}
