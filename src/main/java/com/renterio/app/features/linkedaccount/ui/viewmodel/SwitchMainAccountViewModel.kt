/*
 * Holds the account id and the funding source interactor for switching the main account. It
 * exposes state and one-off effects as read-only flows over the mutable ones that the callbacks
 * write.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.app.features.linkedaccount.ui.model.SwitchMainAccountView
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SwitchMainAccountViewModel(
    val externalAccountID: String,
    val updateUserFundingSource: UpdateFundingSourceInteractor
) : ViewModel() {

    /**
     * With no replay or buffer, an effect emitted while nothing collects effectFlow is lost.
     */
    val effectChannel = MutableSharedFlow<SwitchMainAccountView.Effect>()

    val stateHolder = MutableStateFlow<SwitchMainAccountView.State>(SwitchMainAccountView.State.Ready)

    val effectFlow: SharedFlow<SwitchMainAccountView.Effect> = effectChannel.asSharedFlow()

    val stateFlow: StateFlow<SwitchMainAccountView.State> = stateHolder.asStateFlow()
}
