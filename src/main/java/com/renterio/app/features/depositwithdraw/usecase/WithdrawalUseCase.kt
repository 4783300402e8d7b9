/*
 * Sends a withdrawal to one of two repository calls, chosen by the Withdrawal's isFullWithdrawal
 * flag, and returns that call's Either of Failure or WithdrawalResponse unchanged.
 */
package com.renterio.app.features.depositwithdraw.usecase

import com.renterio.app.features.depositwithdraw.model.Withdrawal
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class WithdrawalUseCase(
    private val withdrawalRepository: WithdrawalRepository
): UseCase<WithdrawalResponse, WithdrawalUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, WithdrawalResponse> {
        // The early return means makeWithdrawal runs only when the flag is false, so a withdrawal
        // never reaches both calls.
        if (params.withdrawal.isFullWithdrawal)
            return withdrawalRepository.makeFullWithdrawal(withdrawal = params.withdrawal)

        return withdrawalRepository.makeWithdrawal(withdrawal = params.withdrawal)
    }

    data class Params(val withdrawal: Withdrawal)
}
