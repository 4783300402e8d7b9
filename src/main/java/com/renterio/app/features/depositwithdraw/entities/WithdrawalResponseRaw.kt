/*
 * Holds the raw reply to a withdrawal and converts it to a domain WithdrawalResponse. Its
 * companion also builds WithdrawalRaw requests from a domain Withdrawal, either with the amount or
 * with the source alone.
 */
package com.renterio.app.features.depositwithdraw.entities

import com.renterio.app.features.depositwithdraw.model.Withdrawal
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.ui.utils.empty

data class WithdrawalResponseRaw(
    private val id: String? = null,
    private val settlement_estimate: String? = null

) {
    companion object {
        fun empty(): WithdrawalResponseRaw {
            return WithdrawalResponseRaw(
                String.empty(),
                String.empty()
            )
        }

        /**
         * Reads no input and returns a WithdrawalRaw whose amount and source are both null.
         */
        fun toWithdraw(): WithdrawalRaw {
            return WithdrawalRaw()
        }

        /**
         * The amount goes through AmountRaw.fromAmount and the source is passed on unchanged.
         */
        fun fromWithdraw(withdrawal: Withdrawal): WithdrawalRaw {
            return WithdrawalRaw(
                amount = AmountRaw.fromAmount(withdrawal.amount),
                source = withdrawal.source)
        }

        /**
         * Only the source is kept; unlike fromWithdraw, the amount is left null.
         */
        fun fromWithdrawNoAmount(withdrawal: Withdrawal): WithdrawalRaw {
            return WithdrawalRaw(
                amount = null,
                source = withdrawal.source
            )
        }
    }

    /**
     * Reads the fields of the argument, not of this instance, so the raw reply must be passed in;
     * each null field becomes an empty string.
     */
    fun toWithdrawalResponse(it: WithdrawalResponseRaw): WithdrawalResponse {
        return WithdrawalResponse(
            settlementDateEstimate = it.settlement_estimate ?: String.empty(),
            id = it.id ?: String.empty()
        )

    }
}
