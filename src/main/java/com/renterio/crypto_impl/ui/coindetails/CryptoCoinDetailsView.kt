/*
 * Holds the coin details screen's enums: three price-alert modes, and two disclaimers that each
 * carry an AppStrings text resource.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.resources2.AppStrings

class CryptoCoinDetailsView {
    enum class PriceAlertsMode {
        UNAVAILABLE,
        NO_ALERTS,
        HAS_ALERTS
    }

    enum class Disclaimer (val textResource: Int) {
        GENERIC(AppStrings.crypto_pricesMayVaryDisclaimer),
        BELGIUM(AppStrings.crypto_pricesMayVaryDisclaimerBelgium)
    }
}
