/*
 * Screen state for order details: either loading, or a content snapshot of the order together with
 * the action button state. A companion helper turns order timestamps into display text.
 */
package com.renterio.portfolio.ui.stockorderdetails

import com.renterio.portfolio.domain.models.StockOrderStatus
import com.renterio.portfolio.domain.models.StockOrderType
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import app.datetime.parseUtcMillis

sealed class StockOrderDetailsState {
    object Loading : StockOrderDetailsState()

    data class ContentState(
        val status: StockOrderStatus,
        val orderType: StockOrderType,
        val accountName: String,
        val displayName: String,
        val logo: String,
        val units: Double?,
        val pricePerUnit: Amount?,
        val commission: Amount?,
        val totalCost: Amount?,
        val createdAt: String,
        val completedAt: String?,
        val cancelledAt: String?,
        val documentUrl: String?,
        val ctaState: StockOrderDetailsButtonState
    ) : StockOrderDetailsState() {

        companion object {
            fun formatDate(string: String): String {
                val millis = parseUtcMillis(string)
                // A parse result of zero is treated as no date and gives an empty string, so a
                // true epoch timestamp also shows blank.
                if (millis == 0L) {
                    return ""
                }
                return DateFormat.TIME_FULL.simpleDateFormat.format(millis)
            }
        }
    }
}
