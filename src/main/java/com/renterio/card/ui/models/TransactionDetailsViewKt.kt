/*
 * Maps a nullable domain ExchangeInfo to ExchangeInfoView by copying local amount, base currency
 * and conversion rate; null maps to null.
 */
@file:JvmName("TransactionDetailsViewKt")

package com.renterio.card.ui.models

import com.renterio.cardApi.domain.models.ExchangeInfo

fun ExchangeInfo?.toExchangeInfoView(): ExchangeInfoView? {
    return if (this != null) {
        ExchangeInfoView(
            localAmount = this.localAmount,
            baseCurrency = this.baseCurrency,
            conversionRate = this.conversionRate
        )
    } else null
}
