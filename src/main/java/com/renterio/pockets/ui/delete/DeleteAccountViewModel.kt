/*
 * Holds the pocket being deleted and runs the deletion when the card passes the laser. The view
 * reads selectedPocket and uiState. cardPassedLaser sets Deleting and calls AccountIdInteractor in
 * viewModelScope with the selected pocket's id. The result is folded into a completed event or a
 * generic failure event.
 */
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

    fun handleSuccess(result: Any?) {
        // The result value is ignored, and only the pocket's isInterest() flag travels with the
        // event.
        uiState.postValue(DeleteAccountCompleted(pocket.isInterest()))
    }

    fun handleFailure(failure: Any?) {
        // The failure details are discarded.
        uiState.postValue(DeleteFailedGeneric)
    }

    fun cardPassedLaser() {
        with(uiState) {
            // Ignore further moves while a deletion is already running
            if (value != Deleting.instance) {
                // Setting value directly rather than posting it makes the guard see Deleting on
                // the very next move.
                value = Deleting.instance
                // Sends an empty id when selectedPocket holds no value yet.
                useCase(
                    params = selectedPocket.value?.id.orEmpty(),
                    scope = viewModelScope
                ) { it.fold(::handleFailure, ::handleSuccess) }
            }
        }
    }
}
