package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure
import java.util.Date

class SaveMovedDatesUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SaveMovedDatesUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveMovedDates(params.movedIn, params.movedOut)

    /**
     * Either date may be null and is forwarded as is; this class does not check their order.
     */
    data class Params(val movedIn: Date?, val movedOut: Date?)
}
