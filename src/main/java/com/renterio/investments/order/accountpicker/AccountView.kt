/*
 * Display model read by AccountPicker: the domain account's fields plus flags for disabling and
 * hiding the balance.
 */
package com.renterio.investments.order.accountpicker

import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.utilities.Amount

data class AccountView(
    val id: String,
    val logo: Logo,
    val name: String,
    val availableBalance: Amount,
    val accountType: AccountType,
    val disabled: Boolean = false,
    val shouldShowBalance: Boolean,
)
