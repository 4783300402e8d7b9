/*
 * Updates a splitter through SplitterRepository by id, sending either a whole Splitter or a map of
 * string fields. A non-null splitter always takes precedence over the map.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateSplitterUseCase(
    private val splitterRepository: SplitterRepository
) : UseCase<Splitter, UpdateSplitterUseCase.Params>() {


    override suspend fun run(params: Params): Either<Failure, Splitter> =

        if (params.splitter == null) {
            // If neither splitter nor map is given, an empty map is still sent rather than
            // skipping the repository call.
            splitterRepository.updateSplitter(params.id, params.map ?: emptyMap())
        } else {
            splitterRepository.updateSplitter(params.id, params.splitter)
        }


    data class Params(val id: String, val splitter: Splitter? = null, val map: Map<String, String>? = null)
}
