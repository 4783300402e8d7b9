/*
 * Describes an account that funds can come from, with its type, balance and logo.
 */
package com.renterio.investments.stocks.investwithdraw.model

import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.utilities.Amount

/**
 * Not a data class, so equality compares references.
 */
class MoneySource(
    val id: String,
    val type: AccountType,
    val name: String,
    val availableBalance: Amount,
    val logo: Logo,
)
