package com.renterio.investments.stocks.investwithdraw.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.renterio.dorvavio.common.domain.models.StockOrderMode
import app.resources2.StringResourceIds2

object BuyStocksOrderView {

    /**
     * Sealed, so any exhaustive `when` expression over these effects fails to compile until a new
     * subclass is handled.
     */
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class Preview(
                val previewStockProductView: PreviewStockProductView,
                val layoutState: StockOrderMode
            ) : NavigateTo()

            object ScreenThatInitiatedOnBoarding : NavigateTo()

            data class Faq(val url: String, val headers: Map<String, String>) : NavigateTo()

            object RecurringOrdersUpsell : NavigateTo()
        }

        /**
         * Exposes string resource ids rather than text, so showing the warning still needs a
         * Context.
         */
        object ShowPaymentMethodUpdateWarning : Effect() {
            val messageResource: Int = StringResourceIds2.stockBuyOrderWarning_paymentMethodSwitchedToPrimary
            val dismissWarningResource: Int = StringResourceIds2.dismissKey

        }

        object DismissPaymentMethodUpdateWarning : Effect()
    }

    /**
     * What the screen asks of the view model besides its actions: closing the payment method
     * warning. Parcelable, as a result handed back to the screen in a bundle carries one.
     */
    sealed class Intent : Parcelable {
        @Parcelize
        object DismissPaymentMethodWarning : Intent()
    }
}
