package com.renterio.crypto_impl.ui.coindetails

import app.crypto.coindetails.PriceChange
import com.renterio.app.R
import java.util.Locale
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.ui.view.component.PlumDetailsSectionView

/**
 * With all defaults, the state is loaded but every section is hidden or empty and price alerts are
 * unavailable. A null header, price change or performance means that section has no data.
 */
data class CoinDetailsState2(
    val contentState: CoinDetailsState = CoinDetailsState.CoinDetailsStateLoaded.INSTANCE,
    val header: HeaderData? = null,
    val priceChange: PriceChange? = null,
    val performance: List<CryptoPerformance>? = null,
    val investment: Investment2 = Investment2.Hidden,
    val about: PlumDetailsSectionView.Description = PlumDetailsSectionView.Description.HiddenDescription,
    val stats: PlumDetailsSectionView.Details = PlumDetailsSectionView.Details.NoDetails,
    val buttons: CoinDetailsEvent = CoinDetailsEvent.CoinDetailsEventRetry.INSTANCE,
    val shouldShowActivity: Boolean = false,
    val priceAlertsMode: CryptoCoinDetailsView.PriceAlertsMode = CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE,
    val disclaimer: CryptoCoinDetailsView.Disclaimer = CryptoCoinDetailsView.Disclaimer.GENERIC
) {
    // What CryptoCoinDetailsFragment reads from the state, worked out from the fields above. A
    // null value leaves that view as it is.

    /** The coin's name once its header has loaded. */
    val name: String? get() = header?.name

    /** The price shown: the whole period's, or that of the chart point picked. */
    val amountState: String? get() = priceChange?.price?.formatCurrency(Locale.getDefault())

    /** The content stays hidden until the coin's header has loaded. */
    val toolbarLoading: Boolean get() = header == null

    val priceChangeContainerVisibility: Boolean get() = priceChange != null

    /** The price alerts icon: filled when the coin has alerts; none when alerts are unavailable. */
    val toolbarAction: Int? get() = when (priceAlertsMode) {
        CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE -> null
        CryptoCoinDetailsView.PriceAlertsMode.HAS_ALERTS -> R.drawable.ic_notification_filled
        CryptoCoinDetailsView.PriceAlertsMode.NO_ALERTS -> R.drawable.ic_notification
    }

    /** No text of its own: the call to action keeps the text set for it. */
    val setAlertsButton: String? get() = null

    /**
     * This hand-written override prints "State" rather than the class name. Any new field must be
     * added here, or it will be left out of logs.
     */
    override fun toString(): String =
        "State(contentState=$contentState, header=$header, priceChange=$priceChange, performance=$performance" +
            ", investment=$investment, about=$about, stats=$stats, buttons=$buttons" +
            ", shouldShowActivity=$shouldShowActivity, priceAlertsMode=$priceAlertsMode, disclaimer=$disclaimer)"
}
