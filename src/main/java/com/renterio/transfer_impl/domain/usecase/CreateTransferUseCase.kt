/*
 * Turns a CreateTransferDetails into one call on a repository or use case, picked by the transfer
 * mode, and maps the reply to a TransferStatus. Deposits and Google Pay share one private path
 * that goes through CreateInstantDepositUseCase and picks the success type from the deposit
 * method. The class keeps no state between calls, only its injected collaborators.
 */
package com.renterio.transfer_impl.domain.usecase

import briteren.repository.BriteRenRepository
import com.renterio.core.Either
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer_impl.domain.model.CreateTransferDetails
import com.renterio.transfer_impl.domain.model.Deposit
import com.renterio.transfer_impl.domain.model.InterPocketTransfer
import com.renterio.transfer_impl.domain.model.TransferStatus
import com.renterio.transfer_impl.domain.model.Withdrawal
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import transfer.api.TransferRepository

/**
 * Sends the transfer the set-up and confirmation screens describe, by its mode: a withdrawal (the
 * whole balance or an amount), a move between pockets, a deposit by its method (an instant deposit
 * answers with the bank page it waits on), a Google Pay deposit, a money-market fund order, or a
 * cash ISA withdrawal. Written from its callers (TransferSetupViewModel, TransferConfirmationViewModel)
 * and its Koin definition (app/modules/ModuleFactory.kt, id 6).
 */
class CreateTransferUseCase(
    private val instantDeposit: CreateInstantDepositUseCase,
    private val transferRepository: TransferRepository,
    private val createMmfTransferUseCase: CreateMoneyMarketFundTransferUseCase,
    private val briteRenRepository: BriteRenRepository,
    createGooglePayRequestUseCase: CreateGooglePayRequestUseCase,
) {
    /** Builds the payment request the Google Pay sheet opens with. */
    val googlePayRequestUseCase: CreateGooglePayRequestUseCase = createGooglePayRequestUseCase

    /**
     * The when over the mode is exhaustive; repository failures that come back as Either.Left
     * become TransferStatus.Failed rather than exceptions.
     */
    internal suspend fun createTransfer(details: CreateTransferDetails): TransferStatus =
        when (val mode = details.mode) {
            TransferMode.Withdrawal -> {
                // The origin id is passed as it is here, possibly null, unlike the other modes,
                // which replace a missing id with an empty string.
                val withdrawal = Withdrawal(
                    amount = details.amount,
                    source = details.originId,
                    isFullWithdrawal = details.isFullWithdrawal,
                )
                // A full withdrawal goes through submitWithdrawal, and any other withdrawal
                // through withdraw; both results are mapped the same way below.
                val result = if (details.isFullWithdrawal) {
                    transferRepository.submitWithdrawal(withdrawal)
                } else {
                    transferRepository.withdraw(withdrawal)
                }
                // On success the status carries the repository's settlement date estimate and
                // transfer id.
                when (result) {
                    is Either.Left -> TransferStatus.Failed(result.value)
                    is Either.Right -> TransferStatus.Successful.Withdrawal(
                        settlementEstimate = result.value.settlementDateEstimate,
                        id = result.value.id,
                    )
                }
            }

            TransferMode.InterPocket -> {
                // Missing origin or destination ids are sent as empty strings rather than rejected
                // here.
                val result = transferRepository.transferBetweenPockets(
                    InterPocketTransfer(
                        amount = details.amount,
                        source = details.originId.orEmpty(),
                        destination = details.destinationId.orEmpty(),
                    ),
                )
                // A move between pockets is always reported as not instant.
                when (result) {
                    is Either.Left -> TransferStatus.Failed(result.value)
                    is Either.Right -> TransferStatus.Successful.InterPocket(
                        settlementEstimate = result.value.settlementDateEstimate,
                        id = result.value.id,
                        isInstant = false,
                    )
                }
            }

            is TransferMode.Deposit -> deposit(details, mode.method)

            // Google Pay reuses the deposit path with the method fixed to GOOGLE_PAY, so its
            // success is reported as Successful.GooglePay.
            TransferMode.GooglePay -> deposit(details, DepositMethod.GOOGLE_PAY)

            // Money goes into the fund as a BUY order for the origin pocket id, and that use
            // case's result is returned directly.
            TransferMode.MMFDeposit -> createMmfTransferUseCase(
                pocketId = details.originId.orEmpty(),
                amount = details.amount,
                orderType = OrderType.BUY,
            )

            // Money comes out of the fund as a SELL order, keyed by the destination id rather than
            // the origin.
            TransferMode.MMFWithdrawal -> createMmfTransferUseCase(
                pocketId = details.destinationId.orEmpty(),
                amount = details.amount,
                orderType = OrderType.SELL,
            )

            TransferMode.BriteRenWithdrawal -> {
                // A cash ISA withdrawal sends the amount to the destination id; the server's
                // completion estimate becomes the settlement estimate.
                when (val result = briteRenRepository.withdraw(details.amount, details.destinationId.orEmpty())) {
                    is Either.Left -> TransferStatus.Failed(result.value)
                    is Either.Right -> TransferStatus.Successful.Withdrawal(
                        settlementEstimate = result.value.completionEstimate,
                        id = result.value.id,
                    )
                }
            }
        }

    private suspend fun deposit(details: CreateTransferDetails, method: DepositMethod): TransferStatus {
        // The idempotency key and the Google Pay metadata are passed through from the details
        // unchanged.
        val deposit = Deposit(
            amount = details.amount,
            destination = details.destinationId,
            method = method,
            idempotencyKey = details.idempotencyKey,
            googlePayMetadata = details.googlePayMetadata,
        )
        // Deposits have three outcomes: a failure, a deposit with faster-payment metadata, whose
        // next action link becomes transferReference, or a plain deposit, whose status depends on
        // the method.
        return when (val created = instantDeposit.createDeposit(deposit)) {
            is ContinueClickListener.DepositFailed -> TransferStatus.Failed(created.failure)
            is ContinueClickListener.DepositCreatedWithFasterPayment -> TransferStatus.InstantDepositCreated(
                transferId = created.id,
                transferReference = created.nextActionLink,
                depositInfo = created.fasterPaymentMetadata,
            )
            is ContinueClickListener.DepositCreated -> when (method) {
                // None of the plain deposit successes carries a settlement estimate.
                DepositMethod.GOOGLE_PAY -> TransferStatus.Successful.GooglePay(
                    settlementEstimate = null,
                    id = created.id,
                )
                // An instant deposit that came back without faster-payment metadata counts as a
                // VRP success, with the next action link as its reference id.
                DepositMethod.INSTANT_DEPOSIT -> TransferStatus.Successful.Vrp(
                    settlementEstimate = null,
                    id = created.id,
                    referenceId = created.nextActionLink,
                )
                // Direct debit and bank transfer deposits share one success type.
                DepositMethod.DIRECT_DEBIT, DepositMethod.BANK_TRANSFER -> TransferStatus.Successful.DirectDebit(
                    settlementEstimate = null,
                    id = created.id,
                    referenceId = created.nextActionLink,
                )
            }
        }
    }
}
