/*
 * Models the recommendations screen as exactly one of loading, loaded data or error, where only
 * Data carries the response.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse

sealed class EnergyRecommendationsState {
    object Loading : EnergyRecommendationsState()
    data class Data(val energyRecommendations: EnergyRecommendationResponse) :
        EnergyRecommendationsState()

    object Error : EnergyRecommendationsState()
}
