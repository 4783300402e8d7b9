package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateRegularUseCase constructor(private val factory: RegularsDataStoreFactory) :
    UseCase<RegularExpense, UpdateRegularUseCase.Params>() {

    data class Params(val id: String, val updatingRegular: UpdatingRegular)

    /**
     * id picks which regular to change and updatingRegular holds its new values. Both go to the
     * factory unchanged, and the result is an Either.
     */
    override suspend fun run(params: Params): Either<Failure, RegularExpense> =
        factory.updateRegular(params.id, params.updatingRegular)

}
