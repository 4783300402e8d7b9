package com.renterio.crypto_impl.ui.coindetails

import app.crypto.coindetails.PriceChange
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.ui.view.component.PlumDetailsSectionView

/**
 * With all defaults, the state is loaded but every section is hidden or empty and price alerts are
 * unavailable. A null header, price change or performance means that section has no data.
 */
data class CoinDetailsState2(
    val contentState: CoinDetailsState = CoinDetailsState.CoinDetailsStateLoaded,
    val header: HeaderData? = null,
    val priceChange: PriceChange? = null,
    val performance: List<CryptoPerformance>? = null,
    val investment: Investment2 = Investment2.Hidden,
    val about: PlumDetailsSectionView.Description = PlumDetailsSectionView.Description.HiddenDescription,
    val stats: PlumDetailsSectionView.Details = PlumDetailsSectionView.Details.NoDetails,
    val buttons: CoinDetailsEvent = CoinDetailsEvent.CoinDetailsEventRetry,
    val shouldShowActivity: Boolean = false,
    val priceAlertsMode: CryptoCoinDetailsView.PriceAlertsMode = CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE,
    val disclaimer: CryptoCoinDetailsView.Disclaimer = CryptoCoinDetailsView.Disclaimer.GENERIC
) {
    /**
     * This hand-written override prints "State" rather than the class name. Any new field must be
     * added here, or it will be left out of logs.
     */
    override fun toString(): String =
        "State(contentState=$contentState, header=$header, priceChange=$priceChange, performance=$performance" +
            ", investment=$investment, about=$about, stats=$stats, buttons=$buttons" +
            ", shouldShowActivity=$shouldShowActivity, priceAlertsMode=$priceAlertsMode, disclaimer=$disclaimer)"
}
