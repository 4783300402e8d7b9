/*
 * Defines the one-off events the stock order preview can emit: navigating after success, back to
 * onboarding's origin or to a link, opening a disclosure PDF, and errors.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

import android.content.Context
import app.resources2.StringResourceIds2

object PreviewStocksOrderView {

    sealed class Effect {

        sealed class NavigateTo : Effect() {
            data class Success(val stockOrderConfirmation: StockOrderConfirmation) : NavigateTo()
            object ScreenThatInitiatedOnBoarding : NavigateTo()
            data class Link(
                val url: String
            ) : NavigateTo()
        }

        data class OpenDisclosurePdf(val url: String) : Effect()

        /**
         * Only a message error exists; its text is resolved against a Context when shown, not when
         * the effect is built.
         */
        sealed class Error : Effect() {
            data class MessageError(val message: String?) : Error() {
                // Falls back to a generic failure text when no message was given.
                fun getMessage(context: Context): String =
                    message ?: context.getString(StringResourceIds2.failureSubtitleStatusKey)
            }
        }
    }
}
