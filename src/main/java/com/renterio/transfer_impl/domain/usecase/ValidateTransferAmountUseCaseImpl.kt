/*
 * Decides whether a transfer amount is acceptable for a source and an optional destination,
 * returning a ValidityStatus. validateTransfer branches on the kind of source. Pocket and BriteRen
 * sources are checked against their balance, funding sources and SelbeTo against the limit for a
 * deposit method, and Google Pay against its per-transfer and lifetime limits. Limits are fetched
 * through transferLimitsUseCase on first need and kept in the limits field for later calls. A
 * BriteRen destination adds an allowance check, which runs only after the source has passed.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.domain.models.DirectDebitLimit
import com.renterio.transfer.domain.models.FasterPaymentLimit
import com.renterio.transfer.domain.models.GooglePayLimit
import com.renterio.transfer.domain.models.PaymentMethodLimit
import com.renterio.transfer.domain.models.TransferAmountStatus
import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.transfer.domain.models.ValidityStatus
import com.renterio.utilities.Amount
import app.transfer.DefaultTransferValidator
import app.transfer.DepositMethodRepository
import app.transfer.TransferValidator

class ValidateTransferAmountUseCaseImpl(
    private val limitValidator: DefaultTransferValidator,
    private val transferLimitsUseCase: GetTransferLimitsUseCase,
    private val getSelectedPaymentMethodUseCase: DepositMethodRepository,
) : TransferValidator {

    /**
     * Filled by getLimitsIfAbsent. If the fetch fails or returns nothing, it stays empty, so the
     * next limit check fetches again.
     */
    private var limits: List<PaymentMethodLimit> = emptyList<PaymentMethodLimit>()

    private fun validateAgainstBalance(
        balance: Double?,
        amount: Amount,
    ): ValidityStatus {
        // Non-positive amounts are Invalid before the balance is looked at. A null balance counts
        // as zero, so an amount of 5 with no balance gives HigherThanBalance.
        return when {
            amount.amount <= 0.0 -> ValidityStatus.Invalid
            amount > (balance ?: 0.0) -> ValidityStatus.HigherThanBalance
            else -> ValidityStatus.Valid
        }
    }

    override suspend fun validateTransfer(
        amount: Amount,
        source: TransferParticipant,
        destination: TransferParticipant?,
    ): ValidityStatus {
        val sourceStatus = when (source) {
            is TransferParticipant.FundingSource -> {
                // A funding source passes its own selected method and always applies the upper
                // limit.
                getStatusFromLimits(amount, true, source.selectedMethod)
            }

            is TransferParticipant.Pocket -> {
                validateAgainstBalance(source.availableBalance?.amount, amount)
            }

            is TransferParticipant.SelbeTo -> {
                getStatusForSelbeTo(amount, source)
            }

            TransferParticipant.Unknown -> ValidityStatus.Invalid
            TransferParticipant.GooglePay -> {
                // Only the Google Pay limit decides here; no balance is consulted.
                getStatusFromRangedLimits(amount)
            }

            is TransferParticipant.BriteRen -> {
              validateAgainstBalance(source.availableBalance?.amount, amount)
            }
        }

        when (destination) {
            is TransferParticipant.BriteRen -> {
                // Source failures take priority, so the destination is checked only after a Valid
                // source result.
                if (sourceStatus != ValidityStatus.Valid)
                    return sourceStatus
                return when {
                    // A missing destination balance is Invalid even when the amount fits the
                    // allowance.
                    destination.availableBalance == null -> ValidityStatus.Invalid
                    // With 100 remaining allowance, 150 gives HigherThanIsaAllowance(100), while
                    // exactly 100 stays Valid.
                    amount.amount > destination.remainingAllowance.amount -> ValidityStatus.HigherThanIsaAllowance(
                        destination.remainingAllowance
                    )
                    else -> ValidityStatus.Valid
                }
            }

            else -> return sourceStatus
        }

    }


    private suspend fun getLimitInEffect(
        limits: List<PaymentMethodLimit>,
        method: DepositMethod?,
    ): List<PaymentMethodLimit> {
        // A null method, as passed from the SelbeTo path, falls back to the repository's selected
        // method.
        val methodUsed: DepositMethod = method ?: getSelectedPaymentMethodUseCase.getSelectedMethod()
        // Only the first limit whose type matches the method is used. The result holds zero or one
        // entry, so minOf and maxOf later just read that entry.
        val matchedMethod = limits.find {
            when (it) {
                is DirectDebitLimit -> methodUsed == DepositMethod.DIRECT_DEBIT
                is GooglePayLimit -> methodUsed == DepositMethod.GOOGLE_PAY
                is FasterPaymentLimit -> methodUsed == DepositMethod.INSTANT_DEPOSIT
            }
        }
        return listOfNotNull(matchedMethod)
    }

    private suspend fun getLimitsIfAbsent() {
        if (limits.isNotEmpty())
            return
        transferLimitsUseCase().apply {
            onLeft { }

            // A Left result leaves limits empty, which makes the next call fetch again.
            limits = getRightOrNull() ?: emptyList()
        }
    }


    private suspend fun getStatusForSelbeTo(
        amount: Amount,
        selbeTo: TransferParticipant.SelbeTo,
    ): ValidityStatus {
        val balanceStatus =
            validateAgainstBalance(selbeTo.availableBalance, amount)
        // The balance is checked first, and limits apply only when the balance allows the amount.
        if (balanceStatus != ValidityStatus.Valid)
            return balanceStatus
        return getStatusFromLimits(amount, selbeTo.hasMaxLimit, null)
    }

    private suspend fun getStatusFromLimits(
        amount: Amount,
        hasMaxLimit: Boolean,
        method: DepositMethod?,
    ): ValidityStatus {
        getLimitsIfAbsent()
        val limitsInEffect =
            getLimitInEffect(
                limits,
                method,
            )
        val validity: TransferAmountStatus =
            when {
                amount <= 0.0 -> TransferAmountStatus.INVALID
                // With no limit for the method, any positive amount is accepted.
                limitsInEffect.isEmpty() -> TransferAmountStatus.WITHIN_LIMITS
                // With an upper limit of 500, an amount of 600 is TOO_HIGH only when hasMaxLimit
                // is true. Otherwise only the lower bound below is tested.
                hasMaxLimit && (amount > limitsInEffect.minOf { it.upper }.toDouble() )-> TransferAmountStatus.TOO_HIGH
                amount < limitsInEffect.maxOf { it.lower }.toDouble()  -> TransferAmountStatus.TOO_LOW
                else -> TransferAmountStatus.WITHIN_LIMITS
            }
        return when (validity) {
            TransferAmountStatus.WITHIN_LIMITS -> ValidityStatus.Valid
            TransferAmountStatus.TOO_HIGH -> ValidityStatus.HigherThanLimit(limitsInEffect.minOf { it.upper  })
            TransferAmountStatus.TOO_LOW -> ValidityStatus.LowerThanLimit(limitsInEffect.maxOf { it.lower  })
            TransferAmountStatus.INVALID -> ValidityStatus.Invalid
        }
    }

    private suspend fun getStatusFromRangedLimits(amount: Amount): ValidityStatus {
        getLimitsIfAbsent()
        // Without a Google Pay limit in the list, every amount is Invalid.
        val limit =
            limits.filterIsInstance<GooglePayLimit>().firstOrNull() ?: return ValidityStatus.Invalid
        val validity =
            when {
                amount.amount <= 0.0 -> TransferAmountStatus.INVALID
                amount.amount < limit.lower -> TransferAmountStatus.TOO_LOW
                // The remaining lifetime allowance is tested before the per-transfer upper limit,
                // and either one yields TOO_HIGH.
                amount.amount > limit.lifetime.remaining-> TransferAmountStatus.TOO_HIGH
                amount.amount > limit.upper -> TransferAmountStatus.TOO_HIGH
                else -> TransferAmountStatus.WITHIN_LIMITS
            }
        return when (validity) {
            TransferAmountStatus.WITHIN_LIMITS -> ValidityStatus.Valid
            // The reported cap is the smaller of the two bounds. With 300.7 remaining and an upper
            // limit of 500, toInt truncates to 300, so an amount of 350 gives
            // HigherThanLimit(300).
            TransferAmountStatus.TOO_HIGH -> ValidityStatus.HigherThanLimit(
                minOf(limit.lifetime.remaining.toInt(), limit.upper)
            )

            TransferAmountStatus.TOO_LOW -> ValidityStatus.LowerThanLimit(limit.lower)
            TransferAmountStatus.INVALID -> ValidityStatus.Invalid

        }

    }
}
