/*
 * Shows a fixed list of recommended supplier quotes. When one is tapped, it looks up the full
 * recommendation that quote belongs to and emits it once as a navigation event. The lookup use
 * case comes from Koin through KoinComponent instead of the constructor.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.RecommendedSupplierQuote
import com.renterio.app.features.switching.usecase.energy.GetSingleRecommendationUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class EnergySupplierQuoteListViewModel(
    private val recommendedSupplierQuoteList: List<RecommendedSupplierQuote>
) : ViewModel(),
    KoinComponent {

    private val getSingleRecommendationUseCase by inject<GetSingleRecommendationUseCase>()

    /**
     * Created on first access and seeded with the constructor list.
     */
    val supplierQuoteListLiveData: MutableLiveData<List<RecommendedSupplierQuote>> by lazy { MutableLiveData(recommendedSupplierQuoteList) }

    val energySupplierQuoteListNavigationAction: SingleLiveEvent<EnergyRecommendation> =
        SingleLiveEvent()

    fun onRecommendedSupplierClicked(recommendedSupplierQuote: RecommendedSupplierQuote) {
        getSingleRecommendationUseCase.invoke(
            GetSingleRecommendationUseCase.Params(
                recommendedSupplierQuote.recommendationId,
                recommendedSupplierQuote.id
            ),
            viewModelScope
        ) {
            // Only success is handled, so a failed lookup emits no event. postValue lets this
            // callback run off the main thread.
            it.onSuccess {
                energySupplierQuoteListNavigationAction.postValue(it.energyRecommendation)
            }
        }
    }
}
