/*
 * Domain account with its type, name, available balance and logo, keyed by id.
 */
package com.renterio.investments.order.common.domain.models

import com.renterio.utilities.Amount

data class Account(
    val id: String,
    val type: AccountType,
    val name: String,
    val availableBalance: Amount,
    val logo: Logo
)
