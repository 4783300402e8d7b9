/*
 * Use case that creates a Switch by passing a map of string fields straight to the recommendation
 * repository, without changing them.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.Switch
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase

class CreateSwitchUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCase<Switch, CreateSwitchUseCase.Params>() {

    override suspend fun run(params: Params) =
        recommendationRepository.createSwitch(params.map)

    data class Params(val map: Map<String, String>)
}

/**
 * QUOTE_ID has the same value as LoanRecommendationApi.PARAM_QUOTE_ID.
 */
const val QUOTE_ID = "quote_id"
const val PHONE_NUMBER = "phone_number"
const val DD_PAYMENT_DAY = "dd_payment_day"
const val CAMPAIGN_NAME = "campaign_name"
