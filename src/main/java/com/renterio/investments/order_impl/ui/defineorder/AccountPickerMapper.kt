/*
 * Maps a domain account to the account picker's view item, copying its identity, logo, name,
 * balance and type.
 */
package com.renterio.investments.order_impl.ui.defineorder

import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.Account
import com.renterio.investments.order.common.domain.models.AccountType

/**
 * Only POCKET accounts get both disabled and shouldShowBalance set to true; every other account
 * type gets both false.
 */
internal fun Account.toAccountPickerItem() = AccountView(
    id = id,
    logo = logo,
    name = name,
    availableBalance = availableBalance,
    accountType = type,
    disabled = type == AccountType.POCKET,
    shouldShowBalance = type == AccountType.POCKET,
)
