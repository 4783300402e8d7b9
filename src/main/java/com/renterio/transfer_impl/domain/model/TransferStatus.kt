/*
 * Models a transfer's outcome as a closed set of cases: one of five successful kinds, an instant
 * deposit created with payment metadata, or a failure that may carry its cause.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.core.Failure
import java.time.LocalDate

sealed interface TransferStatus {
    /**
     * Every successful kind exposes an id, a reference and an optional settlement date, so callers
     * can read them without matching on the kind.
     */
    sealed interface Successful : TransferStatus {
        val id: String
        val referenceId: String
        val settlementEstimate: LocalDate?

        data class Withdrawal(
            override val settlementEstimate: LocalDate,
            override val id: String
        ) : Successful {
            // Withdrawal, InterPocket and GooglePay take no reference and always report an empty
            // string instead.
            override val referenceId: String = ""
        }

        data class Vrp(
            override val settlementEstimate: LocalDate?,
            override val id: String,
            override val referenceId: String,
        ) : Successful

        data class InterPocket(
            override val settlementEstimate: LocalDate?,
            override val id: String,
            val isInstant: Boolean
        ) : Successful {
            override val referenceId: String = ""
        }

        data class DirectDebit(
            override val settlementEstimate: LocalDate?,
            override val id: String,
            override val referenceId: String
        ) : Successful

        data class GooglePay(
            override val settlementEstimate: LocalDate?,
            override val id: String,
        ) : Successful {
            override val referenceId: String = ""
        }
    }

    data class InstantDepositCreated(
        val transferId: String,
        val transferReference: String,
        val depositInfo: FasterPaymentMetadata,
    ) : TransferStatus

    /**
     * With the null default, a failure can be reported even when no cause is known.
     */
    data class Failed(
        val failure: Failure? = null
    ) : TransferStatus
}
