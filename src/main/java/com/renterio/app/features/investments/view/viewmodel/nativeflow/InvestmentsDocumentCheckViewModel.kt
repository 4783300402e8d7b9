package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.investments.view.model.InvestmentsDocumentCheckStatusView
import com.renterio.sharedprefs.SharedPrefsRepository
import livedata.UnicastLiveData

class InvestmentsDocumentCheckViewModel(
    val flagEnabled: Boolean,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ViewModel() {
    val effects = UnicastLiveData<InvestmentsDocumentCheckStatusView.Effect>()
    /**
     * Created without an initial value, so observers get nothing until a state is set.
     */
    val state = MutableLiveData<InvestmentsDocumentCheckStatusView.State>()

    /** Done: a pending check goes back where it came from; else on to the splitter's intro when the pension is finishing, or to adding funds. */
    fun submit() {
        effects.value = when {
            flagEnabled -> InvestmentsDocumentCheckStatusView.Effect.NavigateTo.Origin
            sharedPrefsRepository.getBoolean("finishing_sipp_onboarding") -> InvestmentsDocumentCheckStatusView.Effect.NavigateTo.SplitterIntro
            else -> InvestmentsDocumentCheckStatusView.Effect.NavigateTo.AddFunds
        }
    }
}
