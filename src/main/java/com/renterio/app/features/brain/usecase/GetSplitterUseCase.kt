/*
 * Use case without parameters that gets the Splitter model by calling
 * SplitterRepository.getSplitter directly.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetSplitterUseCase(
    private val splitterRepository: SplitterRepository
) : UseCaseWithoutParams<Splitter>() {
    override suspend fun run() = splitterRepository.getSplitter()
}
