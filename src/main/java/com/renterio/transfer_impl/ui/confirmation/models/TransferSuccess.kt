/*
 * Models the result of a completed transfer, with one subtype per kind of transfer: direct debit,
 * Google Pay, instant deposit, between pockets, and withdrawal. Each subtype declares the shared
 * values as its own constructor properties and passes the same values up to the base constructor,
 * so reading through the base type returns the subtype's data. Being sealed, the set of kinds is
 * fixed to these five, so a `when` over them can be exhaustive.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import android.os.Parcel
import android.os.Parcelable
import com.renterio.utilities.Amount
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class TransferSuccess(
    overrideAmount: Amount,
    overrideDestination: String,
    overrideDisplayRepeatTransfersCta: Boolean,
) : Parcelable {
    /**
     * All five subtypes override this with their constructor property, so the base field only
     * mirrors the value they pass up.
     */
    open val amount: Amount = overrideAmount
    open val destination: String = overrideDestination
    /**
     * Withdrawal alone does not override this, so it reads this base field, which its constructor
     * always sets to false.
     */
    open val displayRepeatTransfersCta: Boolean = overrideDisplayRepeatTransfersCta

    /**
     * Parcelize writes only primary constructor properties, so each subtype's fields are what
     * survive parcelling.
     */
    @Parcelize
    data class DirectDebit(
        override val amount: Amount,
        override val destination: String,
        override val displayRepeatTransfersCta: Boolean,
        val settlementEstimate: LocalDate,
    ) : TransferSuccess(
        overrideAmount = amount,
        overrideDestination = destination,
        overrideDisplayRepeatTransfersCta = displayRepeatTransfersCta,
    )

    @Parcelize
    data class GooglePay(
        override val amount: Amount,
        override val destination: String,
        override val displayRepeatTransfersCta: Boolean,
    ) : TransferSuccess(
        overrideAmount = amount,
        overrideDestination = destination,
        overrideDisplayRepeatTransfersCta = displayRepeatTransfersCta,
    )

    /**
     * Adds a reference string.
     */
    @Parcelize
    data class InstantDeposit(
        override val amount: Amount,
        override val destination: String,
        override val displayRepeatTransfersCta: Boolean,
        val reference: String,
    ) : TransferSuccess(
        overrideAmount = amount,
        overrideDestination = destination,
        overrideDisplayRepeatTransfersCta = displayRepeatTransfersCta,
    )

    /**
     * `settlementEstimate` defaults to null, but `isInstant` after it has no default, so callers
     * must pass it by name to skip the date.
     */
    @Parcelize
    data class InterPocket(
        override val amount: Amount,
        override val destination: String,
        override val displayRepeatTransfersCta: Boolean,
        val settlementEstimate: LocalDate? = null,
        val isInstant: Boolean,
    ) : TransferSuccess(
        overrideAmount = amount,
        overrideDestination = destination,
        overrideDisplayRepeatTransfersCta = displayRepeatTransfersCta,
    )

    // Withdrawals never offer the repeat-transfer call to action.
    @Parcelize
    data class Withdrawal(
        override val amount: Amount,
        override val destination: String,
        val settlementEstimate: LocalDate,
    ) : TransferSuccess(
        overrideAmount = amount,
        overrideDestination = destination,
        overrideDisplayRepeatTransfersCta = false,
    )
}
