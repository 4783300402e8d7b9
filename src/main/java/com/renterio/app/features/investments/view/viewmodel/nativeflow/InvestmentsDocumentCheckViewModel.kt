package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.investments.view.model.InvestmentsDocumentCheckStatusView
import com.renterio.sharedprefs.SharedPrefsRepository
import livedata.UnicastLiveData

class InvestmentsDocumentCheckViewModel(
    private val flagEnabled: Boolean,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ViewModel() {
    val effects = UnicastLiveData<InvestmentsDocumentCheckStatusView.Effect>()
    /**
     * Created without an initial value, so observers get nothing until a state is set.
     */
    val state = MutableLiveData<InvestmentsDocumentCheckStatusView.State>()
}
