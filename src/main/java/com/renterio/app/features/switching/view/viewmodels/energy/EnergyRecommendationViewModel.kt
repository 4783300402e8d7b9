/*
 * Holds the screen state for one energy recommendation as LiveData that starts at Loading.
 * initialize picks the source: a passed-in response is shown at once, otherwise the id is fetched
 * through the use case, otherwise the state becomes Error. Both paths end in setDataState or
 * setErrorState, which overwrite the same MutableLiveData.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.usecase.energy.GetEnergyRecommendationUseCase
import com.renterio.app.features.switching.view.models.energy.EnergyRecommendationsState
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class EnergyRecommendationViewModel(
    private val energyRecommendation: EnergyRecommendationResponse?,
    private val recommendationId: String?,
    private val getEnergyRecommendationUseCase: GetEnergyRecommendationUseCase
) : ViewModel() {

    private val energyRecommendationsState =
        MutableLiveData<EnergyRecommendationsState>(EnergyRecommendationsState.Loading)

    /**
     * Exposed as read-only LiveData, so only this class can change the state.
     */
    fun recommendationsState(): LiveData<EnergyRecommendationsState> = energyRecommendationsState

    fun initialize() {
        // Branch order matters: when both a response and an id are given, the response wins and no
        // fetch is made.
        when {
            energyRecommendation != null -> setDataState(energyRecommendation)
            recommendationId != null -> fetchRecommendation(recommendationId)
            else -> setErrorState()
        }
    }

    private fun fetchRecommendation(recommendationId: String) {
        getEnergyRecommendationUseCase
            .invoke(GetEnergyRecommendationUseCase.Params(recommendationId), viewModelScope) {
                it.onSuccess {
                    setDataState(it)
                }
                it.onFailure {
                    setErrorState()
                }
            }
    }

    internal fun setDataState(energyRecommendation: EnergyRecommendationResponse) {
        // Uses value rather than postValue, so callers must be on the main thread.
        energyRecommendationsState.value = EnergyRecommendationsState.Data(energyRecommendation)
    }

    internal fun setErrorState() {
        energyRecommendationsState.value = EnergyRecommendationsState.Error
    }
}
