/*
 * Carries a raw round-up amount together with its external transaction and converts both to the
 * domain RoundUps.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.RoundUps
import com.renterio.utilities.Amount

data class RoundUpsRaw(
    private val amount: AmountRaw? = null,
    private val external_transaction: ExternalTransactionRaw? = null
) {
    companion object {
        fun empty(): RoundUpsRaw {
            return RoundUpsRaw(
                amount = AmountRaw.empty(),
                external_transaction = ExternalTransactionRaw.empty()
            )
        }
    }

    /**
     * Neither output field can be null: a missing amount becomes Amount.empty(), and a missing
     * transaction is converted from ExternalTransactionRaw.empty().
     */
    fun toRoundups(): RoundUps {
        return RoundUps(
            amount = amount?.toAmount() ?: Amount.empty(),
            externalTransaction = (external_transaction ?: ExternalTransactionRaw.empty()).toExternalTransaction(),
        )
    }

}
