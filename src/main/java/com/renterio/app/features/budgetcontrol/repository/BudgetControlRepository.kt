/*
 * Exposes the budget control backend calls as suspend functions, each returning Either a Failure
 * or a mapped domain model. The nested implementation turns domain inputs (Amount, a list of
 * Instalment, MarkTransactionRequest) into raw request bodies and calls BudgetControlService. It
 * then hands the response to onNetworkRequest, inherited from BaseNetworkRequest, together with a
 * raw-to-model mapper and an empty raw value. The only state beyond the service is the
 * shouldInvalidate flag on BudgetControlStatusDataStoreFactory, which is set after a successful
 * confirm. Nothing here enforces an order between calls, so callers decide the sequence.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.AmountToWithdrawRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlConfirmResponseRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlInstalmentsRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlInstalmentsRequestRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlOverviewRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlPauseRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlTrackerRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlTransactionsRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlWithdrawalCalculateRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlWithdrawalConfirmRaw
import com.renterio.app.features.budgetcontrol.entities.MarkTransactionRequestRaw
import com.renterio.app.features.budgetcontrol.entities.MinimumBalanceRaw
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.model.BudgetControlConfirmResponse
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverview
import com.renterio.app.features.budgetcontrol.model.BudgetControlPause
import com.renterio.app.features.budgetcontrol.model.BudgetControlTracker
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransactions
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalConfirm
import com.renterio.app.features.budgetcontrol.model.Instalment
import com.renterio.app.features.budgetcontrol.model.MarkTransactionRequest
import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.app.features.savings.entites.AccountRaw
import com.renterio.app.features.savings.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * Every method is suspend, so callers must invoke them from a coroutine or another suspend
 * function and read the outcome from the returned Either.
 */
interface BudgetControlRepository {

    suspend fun putBudgetControl(params: Amount): Either<Failure, BudgetControl>
    suspend fun putBudgetControlPocket(): Either<Failure, Account>
    suspend fun postBudgetControlConfirm(): Either<Failure, BudgetControlConfirmResponse>
    suspend fun getBudgetControlOverview(): Either<Failure, BudgetControlOverview>
    suspend fun getBudgetControlTracker(): Either<Failure, BudgetControlTracker>
    suspend fun getBudgetControlTransactions(): Either<Failure, BudgetControlTransactions>
    suspend fun getBudgetControlPocket(): Either<Failure, Account>
    suspend fun postBudgetControlPause(): Either<Failure, BudgetControlPause>
    suspend fun putBudgetControlInstalments(params: List<Instalment>): Either<Failure, BudgetControlInstalments>
    suspend fun putBudgetControlWithdrawalCalculate(params: Amount): Either<Failure, BudgetControlWithdrawalCalculate>
    suspend fun postBudgetControlWithdrawalConfirm(params: Amount): Either<Failure, BudgetControlWithdrawalConfirm>
    /**
     * The success type is Any because the implementation maps the response to Unit, so callers can
     * only tell success from failure.
     */
    suspend fun putBudgetControlTransactionsMark(params: MarkTransactionRequest): Either<Failure, Any>

    /**
     * Both dependencies are injected. In this class the factory is only written to, from
     * postBudgetControlConfirm, and never read.
     */
    class BudgetControlRepositoryImplementation(
        private val service: BudgetControlService,
        private val budgetControlStatusDataStoreFactory: BudgetControlStatusDataStoreFactory
    ) : BaseNetworkRequest(), BudgetControlRepository {

        // params is sent as the minimum balance: AmountRaw.fromAmount converts it and
        // MinimumBalanceRaw wraps it. The service call is evaluated while the arguments are built,
        // so it completes before onNetworkRequest receives its result.
        override suspend fun putBudgetControl(params: Amount): Either<Failure, BudgetControl> = onNetworkRequest(
            service.putBudgetControl(MinimumBalanceRaw(AmountRaw.fromAmount(params))),
            BudgetControlRaw::toBudgetControl,
            BudgetControlRaw.empty()
        )

        // Uses the same AccountRaw::toAccount mapper as getBudgetControlPocket, so the PUT and the
        // GET both yield the same Account model.
        override suspend fun putBudgetControlPocket(): Either<Failure, Account> = onNetworkRequest(
            service.putBudgetControlPocket(),
            AccountRaw::toAccount,
            AccountRaw.empty()
        )

        // The invalidation is attached with onSuccess, so the flag is set only for a successful
        // confirm. On a Failure, shouldInvalidate is left as it was and any stored status is not
        // marked stale.
        override suspend fun postBudgetControlConfirm(): Either<Failure, BudgetControlConfirmResponse> =
            onNetworkRequest(
                service.postBudgetControlConfirm(),
                BudgetControlConfirmResponseRaw::toBudgetControlConfirmResponse,
                BudgetControlConfirmResponseRaw.empty()
            ).onSuccess {
                // The stored budget control status is stale once confirmed
                budgetControlStatusDataStoreFactory.shouldInvalidate = true
            }

        override suspend fun getBudgetControlOverview(): Either<Failure, BudgetControlOverview> = onNetworkRequest(
            service.getBudgetControlOverview(),
            BudgetControlOverviewRaw::toBudgetControlOverview,
            BudgetControlOverviewRaw.empty()
        )

        override suspend fun getBudgetControlTracker(): Either<Failure, BudgetControlTracker> = onNetworkRequest(
            service.getBudgetControlTracker(),
            BudgetControlTrackerRaw::toBudgetControlTracker,
            BudgetControlTrackerRaw.empty()
        )

        override suspend fun getBudgetControlTransactions(): Either<Failure, BudgetControlTransactions> =
            onNetworkRequest(
                service.getBudgetControlTransactions(),
                BudgetControlTransactionsRaw::toBudgetControlTransactions,
                BudgetControlTransactionsRaw.empty()
            )

        // Read counterpart of putBudgetControlPocket and has no request body.
        override suspend fun getBudgetControlPocket(): Either<Failure, Account> = onNetworkRequest(
            service.getBudgetControlPocket(),
            AccountRaw::toAccount,
            AccountRaw.empty()
        )

        override suspend fun postBudgetControlPause(): Either<Failure, BudgetControlPause> = onNetworkRequest(
            service.postBudgetControlPause(),
            BudgetControlPauseRaw::toBudgetControlPause,
            BudgetControlPauseRaw.empty()
        )

        // BudgetControlInstalmentsRequestRaw.fromInstalments converts the whole list in one step
        // and sends it as a single body. An empty list is passed through unchanged, and this code
        // does not decide how the service handles it. The mapper is named
        // toBudgetControlInstalmentsResponse, unlike the other to-model mappers, but it still
        // produces BudgetControlInstalments.
        override suspend fun putBudgetControlInstalments(params: List<Instalment>): Either<Failure, BudgetControlInstalments> =
            onNetworkRequest(
                service.putBudgetControlInstalments(BudgetControlInstalmentsRequestRaw.fromInstalments(params)),
                BudgetControlInstalmentsRaw::toBudgetControlInstalmentsResponse,
                BudgetControlInstalmentsRaw.empty()
            )

        // Builds the same AmountToWithdrawRaw body as postBudgetControlWithdrawalConfirm, but
        // sends it with PUT and maps the reply to a calculation result instead of a confirmation.
        override suspend fun putBudgetControlWithdrawalCalculate(params: Amount): Either<Failure, BudgetControlWithdrawalCalculate> =
            onNetworkRequest(
                service.putBudgetControlWithdrawalCalculate(AmountToWithdrawRaw(AmountRaw.fromAmount(params))),
                BudgetControlWithdrawalCalculateRaw::toBudgetControlWithdrawalCalculate,
                BudgetControlWithdrawalCalculateRaw.empty()
            )

        // The body is built the same way as in the calculate call, so passing the same Amount to
        // both keeps the confirmed figure equal to the calculated one. Unlike
        // postBudgetControlConfirm, a success here does not touch shouldInvalidate.
        override suspend fun postBudgetControlWithdrawalConfirm(params: Amount): Either<Failure, BudgetControlWithdrawalConfirm> =
            onNetworkRequest(
                service.postBudgetControlWithdrawalConfirm(AmountToWithdrawRaw(AmountRaw.fromAmount(params))),
                BudgetControlWithdrawalConfirmRaw::toBudgetControlWithdrawalConfirm,
                BudgetControlWithdrawalConfirmRaw.empty()
            )

        // The mapper {} ignores the raw response and yields Unit. String.empty() serves as the
        // empty raw value, which makes the raw type String, and the success payload carries no
        // data.
        override suspend fun putBudgetControlTransactionsMark(params: MarkTransactionRequest): Either<Failure, Any> =
            onNetworkRequest(
                service.putBudgetControlTransactionsMark(MarkTransactionRequestRaw.fromMarkTransaction(params)),
                {},
                String.empty()
            )
    }
}
