/*
 * Runs the delete of one savings pocket. initialize publishes the constructor pocket, and
 * cardPassedLaser starts the delete and reports Started, then Failed or Completed, through a
 * one-shot event. The delete reads the id back from pocketLiveData, so initialize must run, and
 * its posted value must land, before cardPassedLaser is called.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.DeleteAccountUseCase
import com.renterio.app.features.savings.view.models.Completed
import com.renterio.app.features.savings.view.models.DeleteNetworkStatus
import com.renterio.app.features.savings.view.models.Failed
import com.renterio.app.features.savings.view.models.Started
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.utilities.toSafeString

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteAccountViewModel(private val pocket: Pocket) : ViewModel(), KoinComponent {

    private val deleteAccountUseCase: DeleteAccountUseCase by inject()

    val pocketLiveData = MutableLiveData<Pocket>()
    val deletedSingleLiveEvent = SingleLiveEvent<DeleteNetworkStatus>()

    fun initialize(){
        pocketLiveData.postValue(pocket)
    }

    private fun handleDeleteFailure(failure: Failure){
        //handle failure
        deletedSingleLiveEvent.postValue(Failed)
    }

    private fun handleDeleteResult(result: Any){
        // Completed carries true unless the pocket's interest type is NO_INTEREST. The result
        // value itself is ignored.
        deletedSingleLiveEvent.postValue(Completed(pocket.interestType != InterestType.NO_INTEREST))
    }

    fun cardPassedLaser(){
        // While a delete is Started, further calls do nothing. After Failed or Completed, a new
        // call starts another delete.
        if (deletedSingleLiveEvent.value != Started ) {
            // This is set directly rather than posted, so a second call sees Started at once.
            // Setting it directly needs the main thread.
            deletedSingleLiveEvent.value = Started
            deleteAccountUseCase.invoke(pocketLiveData.value?.id.toSafeString(), viewModelScope) {
                it.either(::handleDeleteFailure, ::handleDeleteResult)
            }
        }
    }

}
