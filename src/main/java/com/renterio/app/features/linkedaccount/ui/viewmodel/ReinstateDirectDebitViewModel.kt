/*
 * Keeps the display name given at construction, exposes a LiveData for that name and a
 * UnicastLiveData of view actions, and resolves the funding source interactor lazily from Koin on
 * first access.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.linkedaccount.ui.model.ReinstateDirectDebitViewActions
import com.renterio.fundingsource.domain.usecases.GetFundingSourceInteractor
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReinstateDirectDebitViewModel(
    val displayName: String,
) : ViewModel(), KoinComponent {

    private val fundingSourceUseCase: GetFundingSourceInteractor by inject()

    val actions = UnicastLiveData<ReinstateDirectDebitViewActions>()

    val displayNameLiveData = MutableLiveData<String>()

}
