/*
 * Maps each domain DepositMethod to its raw counterpart one to one; because the when is
 * exhaustive, a new DepositMethod entry will not compile until it is mapped here.
 */
package com.renterio.app.features.depositwithdraw.entities

import com.renterio.app.features.depositwithdraw.model.DepositMethod

fun DepositMethod.toRaw(): DepositMethodRaw {
    return when (this) {
        DepositMethod.DIRECT_DEBIT -> DepositMethodRaw.DIRECT_DEBIT
        DepositMethod.INSTANT_DEPOSIT -> DepositMethodRaw.INSTANT_DEPOSIT
    }
}
