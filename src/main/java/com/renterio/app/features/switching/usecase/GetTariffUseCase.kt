/*
 * Fetches a TariffGroup by handing the fields of Params, in declared order, to
 * RecommendationRepository.getTariffs and returning that Either unchanged.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.TariffGroup
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetTariffUseCase(
    private val recommendationRepository: RecommendationRepository,
) : UseCase<TariffGroup, GetTariffUseCase.Params>() {

    /**
     * Payment type and supplier default to null so callers may omit them; run passes null straight
     * to the repository without filtering.
     */
    data class Params(
        val regionId: Int,
        val supplyType: String,
        val electricityMeterType: String,
        val paymentTypeId: Int? = null,
        val supplierId: Int? = null,
    )

    override suspend fun run(params: Params): Either<Failure, TariffGroup> =
        recommendationRepository.getTariffs(
            params.regionId,
            params.supplyType,
            params.electricityMeterType,
            params.paymentTypeId,
            params.supplierId,
        )
}
