/*
 * Holds a deposit in raw form with nullable private fields, built from a domain Deposit whose
 * method is stored as its string value.
 */
package com.renterio.app.features.depositwithdraw.entities

import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.utilities.empty

data class DepositRaw(
    private val amount: AmountRaw? = null,
    private val destination: String? = null,
    private val method: String? = null
) {
    companion object {
        /**
         * Amount and destination get empty placeholders here, while method stays null.
         */
        fun empty() = DepositRaw(
            AmountRaw.empty(),
            String.empty(),
            null)

        /**
         * The amount goes through AmountRaw.fromAmount and the method through toRaw, so
         * INSTANT_DEPOSIT is stored as "faster_payment".
         */
        fun fromDeposit(deposit: Deposit) = DepositRaw(
            amount = AmountRaw.fromAmount(deposit.amount),
            destination = deposit.destination,
            method = deposit.method.toRaw().value
        ) }
}
