/*
 * Picks the drawable and the status-label string resource shown for a card transaction. getIcon
 * checks the status first and falls back to the transaction type only when the status is neither
 * declined nor cancelled; getLabel maps each status to one string key.
 */
@file:JvmName("TransactionExtKt")

package com.renterio.card.ui.models

import com.renterio.cardApi.domain.models.TransactionStatus
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.utilities.Currencies
import app.resources.DrawableRes as DrawableIds
import icons.CurrencyIcons
import app.resources2.StringResourceIds2

fun TransactionType.getIcon(
    status: TransactionStatus,
    currency: Currencies,
): Int {
    // Status wins over type: a declined refund, for example, shows ic_no_entry rather than the
    // currency icon.
    return when (status) {
        TransactionStatus.DECLINED,
        TransactionStatus.CANCELLED -> DrawableIds.ic_no_entry

        else -> when (this) {
            TransactionType.INTERNAL_TRANSFER_IN -> DrawableIds.ic_add
            TransactionType.INTERNAL_TRANSFER_OUT -> DrawableIds.ic_withdrawl
            TransactionType.ATM_WITHDRAWAL -> DrawableIds.ic_money
            // Incoming transfers, outgoing transfers and refunds use the icon set for the given
            // currency, so currency only matters for these three types.
            TransactionType.TRANSFER_IN -> CurrencyIcons.IconSet.forCurrency(currency).resId
            TransactionType.TRANSFER_OUT -> CurrencyIcons.IconSet.forCurrency(currency).resId
            TransactionType.REFUND -> CurrencyIcons.IconSet.forCurrency(currency).resId
            TransactionType.UNKNOWN -> DrawableIds.ic_transfer
            TransactionType.CHARGEBACK -> DrawableIds.ic_refresh
            TransactionType.CHARGEBACK_REVERSAL -> DrawableIds.ic_no_entry
            TransactionType.COMBO_DEPOSIT -> DrawableIds.ic_combo
        }
    }
}

fun TransactionStatus.getLabel() =
    when (this) {
        TransactionStatus.SUCCEEDED -> StringResourceIds2.completedKey
        TransactionStatus.PENDING -> StringResourceIds2.card_transactionPendingTitle
        TransactionStatus.DECLINED -> StringResourceIds2.card_transactionDeclinedTitle
        TransactionStatus.CANCELLED -> StringResourceIds2.card_transactionCancelledTitle
        TransactionStatus.UNKNOWN -> StringResourceIds2.minusSign

    }
