/*
 * Holds one Institution with two observable outputs: its display model and the actions to run once
 * unlinking succeeds.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.linkedaccount.ui.model.InstitutionView
import com.renterio.app.features.linkedaccount.ui.model.UnlinkSuccessActions
import com.renterio.banks.domain.models.Institution
import components.ScopeProvider
import livedata.UnicastLiveData

class InstitutionViewModel(val institution: Institution) : ViewModel(), ScopeProvider {

    /**
     * Created with no value, so observers receive nothing until something assigns one.
     */
    val institutionView: MutableLiveData<InstitutionView> = MutableLiveData()

    val unlinkSuccessActions: UnicastLiveData<UnlinkSuccessActions> = UnicastLiveData()

}
