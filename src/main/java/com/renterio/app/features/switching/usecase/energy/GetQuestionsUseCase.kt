/*
 * Loads the Questions for an enquiry and tariff from SwitchingRepository and returns the
 * repository's Either result unchanged.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.Questions
import com.renterio.app.features.switching.repository.energy.SwitchingRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetQuestionsUseCase(private val repository: SwitchingRepository) :
    UseCase<Questions, GetQuestionsUseCase.Params>() {

    /**
     * Both values go to getQuestions in this order, with no checks on them here.
     */
    data class Params(val enquiryId: String, val tariffId: Int)

    override suspend fun run(params: Params): Either<Failure, Questions> = repository.getQuestions(params.enquiryId, params.tariffId)
}
