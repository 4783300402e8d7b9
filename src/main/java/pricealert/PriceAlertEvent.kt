/*
 * One-off price-alert screen events: a request to set an alert at an asset's current price, a
 * request to confirm deleting an alert, and an error with a nullable message.
 */
package pricealert

import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount

sealed class PriceAlertEvent {
    sealed class Alert : PriceAlertEvent() {
        data class SetPriceAlert(
            val symbol: String,
            val assetType: AssetType,
            val name: String,
            val currentPrice: Amount
        ) : Alert()
    }

    data class ShowDeletePriceAlertConfirmation(
        val id: String,
        val symbol: String,
        val alertPrice: Amount
    ) : PriceAlertEvent()

    sealed class Error : PriceAlertEvent() {
        data class MessageError(val message: String?) : Error()
    }
}
