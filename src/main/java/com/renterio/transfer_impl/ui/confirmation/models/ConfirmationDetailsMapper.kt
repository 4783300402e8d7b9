/*
 * Builds the confirmation model from navigation arguments, copying every field one to one except
 * the amount, which is rebuilt with a Currency.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import com.renterio.transfer_impl.ui.confirmation.TransferConfirmationFragmentArgs
import com.renterio.utilities.Amount
import java.util.Currency

/**
 * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
 * currency, so bad arguments fail here.
 */
fun TransferConfirmationFragmentArgs.toConfirmationDetails() = ConfirmationDetails(
    originId = originId,
    originName = originName,
    originType = originType,
    destinationId = destinationId,
    destinationName = destinationName,
    amount = Amount(
        amount.toDouble(),
        currency = Currency.getInstance(currency)
    ),
    idempotencyKey = idempotencyKey,
    transferMode = mode,
    isFullBalanceTransfer = isFullBalanceTransfer,
    destinationAccountType = destinationAccountType
)
