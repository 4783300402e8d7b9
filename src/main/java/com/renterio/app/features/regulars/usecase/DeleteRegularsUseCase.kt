package com.renterio.app.features.regulars.usecase

import app.regulars.repository.RegularRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteRegularsUseCase constructor(private val repository: RegularRepository) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Takes no parameters and clears every regular through the repository, not a single id.
     */
    override suspend fun run() = repository.clearAll()

}
