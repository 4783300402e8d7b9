package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteRegularsUseCase constructor(private val factory: RegularsDataStoreFactory) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Takes no parameters and clears every regular through the factory, not a single id.
     */
    override suspend fun run() = factory.deleteAll()

}
