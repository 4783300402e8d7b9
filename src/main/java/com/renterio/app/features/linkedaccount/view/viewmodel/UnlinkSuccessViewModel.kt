/*
 * Backs the screen shown after an unlink. It exposes the removed institution as an InstitutionView
 * once initialize runs, and it forwards continue and back clicks as DONE or BACK actions.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.linkedaccount.view.model.InstitutionView
import com.renterio.app.features.linkedaccount.view.model.UnlinkSuccessActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class UnlinkSuccessViewModel(private val institution: Institution) : ViewModel(), KoinComponent {

    /**
     * A plain MutableLiveData keeps its latest value, so an observer that subscribes again gets
     * the institution view again.
     */
    val institutionViewLiveData = MutableLiveData<InstitutionView>()

    val actionsSingleLiveEvent = SingleLiveEvent<UnlinkSuccessActions>()

    /**
     * Nothing is posted at construction, so the view must call this before the institution view
     * appears.
     */
    fun initialize() {
        val institutionView = InstitutionView.fromInstitution(institution)
        institutionViewLiveData.postValue(institutionView)
    }

    fun onContinueButtonClicked() {
        actionsSingleLiveEvent.postValue(UnlinkSuccessActions.DONE)
    }

    fun onBackPressed() {
        actionsSingleLiveEvent.postValue(UnlinkSuccessActions.BACK)
    }
}
