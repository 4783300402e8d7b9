/*
 * Wraps creating a regular as a use case: run passes the new regular straight to the data store
 * factory and returns its Either of Failure or the created RegularExpense.
 */
package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class CreateNewRegularUseCase constructor(private val factory: RegularsDataStoreFactory) :
    UseCase<RegularExpense, CreateNewRegularUseCase.Params>() {

    data class Params(val newRegular: UpdatingRegular)

    /**
     * Does no checks of its own; any Failure comes from the factory.
     */
    override suspend fun run(params: Params): Either<Failure, RegularExpense> =
        factory.createNewRegular(params.newRegular)

}
