/*
 * Declares the withdrawal repository contract and a network-backed implementation. The
 * implementation turns a Withdrawal into a raw request body and sends it through
 * WithdrawalService. Inside onNetworkRequest the raw reply is mapped to a WithdrawalResponse, and
 * onSuccess then sets the account data store's shouldInvalidate flag.
 */
package com.renterio.app.features.depositwithdraw.repository

import com.renterio.app.features.depositwithdraw.entities.WithdrawalResponseRaw
import com.renterio.app.features.depositwithdraw.model.Withdrawal
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.BaseNetworkRequest

interface WithdrawalRepository {
    suspend fun makeWithdrawal(withdrawal: Withdrawal): Either<Failure, WithdrawalResponse>
    suspend fun makeFullWithdrawal(withdrawal: Withdrawal): Either<Failure, WithdrawalResponse>

    /**
     * Both methods follow one flow and differ only in the body builder and the endpoint.
     * accountDataStoreFactory is public, and its flag is only written here, never read.
     */
    class WithdrawalNetworkCall(
        private val withdrawalService: WithdrawalService,
        val accountDataStoreFactory: AccountDataStoreFactory
    ) : BaseNetworkRequest(), WithdrawalRepository {

        override suspend fun makeWithdrawal(withdrawal: Withdrawal): Either<Failure, WithdrawalResponse> {
            // The service call only builds a Retrofit Call. onNetworkRequest receives that Call
            // together with a mapper from WithdrawalResponseRaw and an empty raw value.
            return onNetworkRequest(
                withdrawalService.makeWithdrawal(WithdrawalResponseRaw.fromWithdraw(withdrawal)),
                { it.toWithdrawalResponse(it) },
                WithdrawalResponseRaw.empty()
            ).onSuccess {
                // Cached account data is stale once a withdrawal succeeds
                accountDataStoreFactory.shouldInvalidate = true
            }
        }

        override suspend fun makeFullWithdrawal(withdrawal: Withdrawal): Either<Failure, WithdrawalResponse> {
            // The flow matches makeWithdrawal, but the body comes from fromWithdrawNoAmount and
            // goes to the full-withdrawal endpoint.
            return onNetworkRequest(
                withdrawalService.makeFullWithdrawal(WithdrawalResponseRaw.fromWithdrawNoAmount(withdrawal)),
                { it.toWithdrawalResponse(it) },
                WithdrawalResponseRaw.empty()
            ).onSuccess {
                // Sets the same cache flag as a partial withdrawal.
                accountDataStoreFactory.shouldInvalidate = true
            }
        }
    }

}
