package com.renterio.transfer_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.ui.models.WithdrawDepositMode
import com.renterio.transfer_impl.data.remote.raw.GooglePayRaw
import com.renterio.transfer_impl.data.remote.raw.MobileWalletRaw
import com.renterio.transfer_impl.data.remote.raw.TransferRaw
import com.renterio.transfer_impl.data.remote.raw.TransferTypeRaw
import com.renterio.transfer_impl.domain.model.Deposit
import com.renterio.transfer_impl.domain.model.DepositResponse
import com.renterio.transfer_impl.domain.model.InterPocketTransfer
import com.renterio.transfer_impl.domain.model.Withdrawal
import com.renterio.utilities.AmountRaw
import transfer.DepositApi
import transfer.TransferApi
import transfer.WithdrawalApi
import transfer.api.TransferRepository
import transfer.mapper.toRaw

internal class TransfersRepositoryImpl(
    private val transfersApi: TransferApi,
    private val depositApi: DepositApi,
    private val withdrawApi: WithdrawalApi,
) : TransferRepository {
    /**
     * Sends only the source and amount, with no destination, and converts the amount with
     * AmountRaw.fromAmount.
     */
    override suspend fun withdraw(request: Withdrawal) =
        withdrawApi
            .createWithdrawal(withdrawalRaw = TransferRaw(source = request.source, amount = AmountRaw.fromAmount(request.amount)))
            .map { it.toDomain() }

    /**
     * Unlike withdraw, this sends both source and destination, and it goes through the general
     * transfer endpoint rather than the withdrawal one.
     */
    override suspend fun transferBetweenPockets(request: InterPocketTransfer) =
        transfersApi
            .createTransfer(
                transferRaw = TransferRaw(
                    source = request.source,
                    destination = request.destination,
                    amount = AmountRaw.fromAmount(request.amount),
                ),
            )
            .map { it.toDomain() }

    /**
     * A full withdrawal passes a null amount and only the source, so request.amount is never read
     * here.
     */
    override suspend fun submitWithdrawal(request: Withdrawal) =
        withdrawApi
            .createFullWithdrawal(withdrawalRaw = TransferRaw(amount = null, source = request.source))
            .map { it.toDomain() }

    override suspend fun deposit(request: Deposit): Either<Failure, DepositResponse> {
        // Rejects a Google Pay deposit that has no wallet metadata before any network call, by
        // throwing IllegalArgumentException. Other methods may still carry metadata, and if they
        // do it is sent as well.
        require(request.method != DepositMethod.GOOGLE_PAY || request.googlePayMetadata != null) {
            "Google Pay metadata is required for Google Pay deposits"
        }
        // The method is sent as its raw value, and the wallet block is built only when metadata
        // exists. A null or blank idempotency key is sent as null, so a key of "  " yields no key
        // at all.
        return depositApi
            .createDeposit(
                depositRaw = TransferRaw(
                    destination = request.destination,
                    amount = AmountRaw.fromAmount(request.amount),
                    method = request.method.toRaw().value,
                    mobileWallet = request.googlePayMetadata?.let { metadata ->
                        MobileWalletRaw(
                            googlePay = GooglePayRaw(
                                protocolVersion = metadata.protocolVersion,
                                signature = metadata.signature,
                                signedMessage = metadata.signedMessage,
                            ),
                        )
                    },
                ),
                idempotencyKey = request.idempotencyKey?.takeIf { it.isNotBlank() },
            )
            .map { it.toDomain() }
    }

    /**
     * Keeps only the limits list from the deposit conditions and converts each entry to its domain
     * form.
     */
    override suspend fun fetchPaymentMethodLimits() =
        depositApi
            .fetchDepositConditions()
            .map { it.limits.map { paymentMethod -> paymentMethod.toDomain() } }

    /**
     * Resolves the mode to a settlement transfer type and returns only the estimated date. The
     * deposit method is always sent as null.
     */
    override suspend fun fetchEarliestDate(
        destinationId: String,
        sourceId: String?,
        mode: WithdrawDepositMode,
    ) = transfersApi
        .fetchSettlementEstimate(
            transferType = when (mode) {
                // Plain and money-market withdrawals share the WITHDRAWAL type.
                WithdrawDepositMode.WITHDRAW, WithdrawDepositMode.MMF_WITHDRAWAL -> TransferTypeRaw.WITHDRAWAL
                WithdrawDepositMode.DEPOSIT -> TransferTypeRaw.DEPOSIT
                WithdrawDepositMode.TRANSFER_TO_SAVINGS, WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> TransferTypeRaw.INTERNAL
                // Full and cash ISA withdrawals are estimated as INTERNAL transfers, not as
                // WITHDRAWAL.
                WithdrawDepositMode.FULL_WITHDRAWAL, WithdrawDepositMode.CASH_ISA_WITHDRAWAL -> TransferTypeRaw.INTERNAL
                WithdrawDepositMode.TRANSFER -> TransferTypeRaw.INTERNAL
                // UNKNOWN throws IllegalStateException through error, so callers must settle on a
                // concrete mode before asking for a date.
                WithdrawDepositMode.UNKNOWN ->
                    error("Cannot determine transfer type for unknown mode.")
            },
            sourceAccountId = destinationId,
            destinationAccountId = sourceId,
            depositMethod = null,
        )
        .map { it.date }
}
