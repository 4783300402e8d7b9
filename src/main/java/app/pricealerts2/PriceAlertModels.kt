/*
 * Holds the price-alert screen's data. State and AmountState carry what is shown, AlertAction
 * lists the events the screen can raise, and percentages gives fixed steps for quick selection.
 */
package app.pricealerts2

import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount

object PriceAlertModels {
    data class State(
        val assetName: String,
        val currentPrice: Amount,
        val isLoading: Boolean = false,
    )

    /**
     * Both fields default to 0.0, so a fresh AmountState has no alert price and no change yet.
     */
    data class AmountState(
        val alertPrice: Double = 0.0,
        val change: Double = 0.0,
    )

    sealed class AlertAction {
        sealed class ExitAction: AlertAction() {
            object Dismissed : ExitAction()

            data class Exit(
                val assetName: String,
                val amount: Amount,
                val assetType: AssetType,
            ): ExitAction()
        }

        sealed class ErrorAction: AlertAction() {
            data class MessageError(val message: String?): ErrorAction()
        }

        data class PrefilledPercentageSelected(val price: String): AlertAction()
    }

    /**
     * Two negative and two positive steps, symmetric around zero.
     */
    val percentages = listOf(-10, -5, 5, 10)
}
