/*
 * Converts a domain ValidityStatus into the UI ValidationError for an order form: limit breaches
 * carry the limit inside a copy of the given amount, and every status other than the three handled
 * gives null.
 */
@file:JvmName("ValidationErrorMapper")

package app.validation

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.transfer.domain.models.ValidityStatus
import com.renterio.utilities.Amount

/**
 * Maps validation status from domain to UI-specific validation errors
 */
fun ValidityStatus.toValidationError(
    amount: Amount,
    orderType: OrderType,
): ValidationError? {
    return when (val status = this) {
        is ValidityStatus.HigherThanLimit -> ValidationError.AmountTooHigh(amount.copy(amount = status.limit.toDouble()))
        is ValidityStatus.LowerThanLimit -> ValidationError.AmountTooLow(amount.copy(amount = status.limit.toDouble()))
        is ValidityStatus.HigherThanBalance -> when (orderType) {
            OrderType.BUY -> ValidationError.InsufficientBalance
            OrderType.SELL -> ValidationError.InsufficientUnits
        }
        else -> null
    }
}
