/*
 * Wraps deleting one regular by id as a use case; run hands the id to the data store factory and
 * returns its Either result.
 */
package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class DeleteRegularUseCase constructor(private val factory: RegularsDataStoreFactory) :
    UseCase<Any, DeleteRegularUseCase.Params>() {

    data class Params(val id: String)

    /**
     * Success is typed Any, so callers learn only whether the delete failed.
     */
    override suspend fun run(params: Params): Either<Failure, Any> =
        factory.deleteRegular(params.id)

}
