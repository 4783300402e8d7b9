package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.tracking.AnalyticsTracker

import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.regulars_impl.ui.models.RegularsView

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import livedata.UnicastLiveData
import logging.Logger

import app.regulars.usecase.RegularRepositoryHolderSecond

internal class RegularsViewModel(
    private val getRegularsUseCase: RegularRepositoryHolderSecond,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    val regulars = MutableLiveData<List<RegularExpenseView>>()
    val effects = UnicastLiveData<RegularsView.Effect>()

    /**
     * Each call starts another collector; every emission replaces the whole list, and errors are
     * logged, leaving the last list shown.
     */
    fun fetchRegulars() {
        getRegularsUseCase.repository.getRegulars()
            .onEach {
                // Setting LiveData.value needs the main thread, which viewModelScope collects on.
                regulars.value = it.map {
                    RegularExpenseView.fromRegularExpense(it)
                }
            }
            .catch { Logger.d(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A tapped row opens that regular's details (RegularsObserver kind 0 hands this to the list's
     * adapter).
     */
    fun onRegularClicked(regularId: String) {
        effects.value = RegularsView.Effect.NavigateTo.RegularDetails(regularId)
    }
}
