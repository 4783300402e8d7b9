package com.renterio.pockets.ui.delete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.AccountIdInteractor
import com.renterio.core.Failure
import com.renterio.pockets.ui.list.Pocket
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteAccountViewModel(val pocket: Pocket) :
    ViewModel(),
    KoinComponent {

    private val useCase: AccountIdInteractor by inject()

    val selectedPocket: MutableLiveData<Pocket> = MutableLiveData<Pocket>()

    val uiState: UnicastLiveData<DeleteAccountEvent> = UnicastLiveData()

    fun cardPassedLaser() {
        // The result value is unused. Only the pocket's isInterest flag is reported.
        fun handleDeleteResult(result: Any) {
            uiState.postValue(AccountDeleted(isInterest = pocket.isInterest))
        }

        fun handleDeleteFailure(failure: Failure) {
            uiState.postValue(Error)
        }

        with(uiState) {
            // Ignore further moves while a deletion is already running
            if (value != Loading) {
                // Set synchronously so a move in the same frame already sees Loading. A posted
                // result or Error clears it and allows another request.
                value = Loading
                useCase(
                    params = selectedPocket.value?.id.orEmpty(),
                    scope = viewModelScope
                ) { it.fold(::handleDeleteFailure, ::handleDeleteResult) }
            }
        }
    }
}
