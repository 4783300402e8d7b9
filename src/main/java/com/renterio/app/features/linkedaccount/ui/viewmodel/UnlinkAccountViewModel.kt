/*
 * Keeps the external account ID it was built with, exposes a UnicastLiveData of Status values, and
 * resolves the repository lookup interactor lazily through Koin when it is first read.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.app.features.linkedaccount.ui.model.Status
import app.repository.interactor.RepositoryLookupInteractor
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnlinkAccountViewModel(val externalAccountID: String) :
        ViewModel(), KoinComponent {

    private val unlinkUseCase: RepositoryLookupInteractor by inject()

    val status = UnicastLiveData<Status>()

}
