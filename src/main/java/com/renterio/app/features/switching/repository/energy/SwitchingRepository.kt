/*
 * Loads the question set for a tariff enquiry and submits a switch confirmation. Both methods run
 * a SwitchingService call through BaseNetworkRequest.onNetworkRequest, so each returns either a
 * Failure or a mapped result.
 */
package com.renterio.app.features.switching.repository.energy

import com.renterio.app.features.switching.entities.QuestionsRaw
import com.renterio.app.features.switching.entities.RecommendationSwitchRaw
import com.renterio.app.features.switching.models.energy.Questions
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.service.energy.SwitchingService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface SwitchingRepository {
    suspend fun getQuestions(enquiryId: String, tariffId: Int): Either<Failure, Questions>
    suspend fun confirmSwitch(input: RecommendationSwitch): Either<Failure, Any>

    class SwitchingRepositoryImplementation(
        private val service: SwitchingService
    ) : BaseNetworkRequest(), SwitchingRepository {
        // The service takes tariffId first and enquiryId second, which is the reverse of this
        // method's parameters. Keep that order in mind when editing either signature.
        override suspend fun getQuestions(enquiryId: String, tariffId: Int) =
            onNetworkRequest(
                service.getQuestions(tariffId, enquiryId),
                { it.toModel() },
                QuestionsRaw()
            )

        // The model is converted with RecommendationSwitchRaw.fromModel before it is posted. The
        // empty mapper lambda throws away the response body, so a success carries Unit, typed as
        // Any. It uses the same QuestionsRaw() third argument as getQuestions.
        override suspend fun confirmSwitch(input: RecommendationSwitch) =
            onNetworkRequest(
                service.postSwitch(RecommendationSwitchRaw.fromModel(input)),
                {},
                QuestionsRaw()
            )
    }
}
