/*
 * Backs the screen shown after a successful switch. On creation it starts an invite request and
 * keeps the returned shareable URL. Each button press becomes a one-shot navigation event:
 * continue and back both go Home, and invite carries the provider, the saved amount and the
 * current URL. If the request has not succeeded yet, invite sends the initial String.empty()
 * value.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.switching.view.models.energy.SuccessSwitchNavigation
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * A fixed value shared by every instance; inviteAmount publishes it and nothing changes it.
 */
private val inviteEarnAmount = Amount(15.0)

class SuccessSwitchViewModel(
    private val provider: String,
    private val savedAmount: Amount,
    inviteUseCase: InviteUseCase
) : ViewModel() {

    val inviteAmount: LiveData<Amount> by lazy { MutableLiveData(inviteEarnAmount) }

    val navigation = SingleActionLiveData<SuccessSwitchNavigation>()
    var inviteUrl: String = String.empty()

    init {
        inviteUseCase.invoke(viewModelScope) {
            // Only a successful result is handled, so a failed request leaves the URL unchanged.
            it.onSuccess { invite -> inviteUrl = invite.shareableUrl }
        }
    }

    fun onContinueClicked() {
        navigation.value = SuccessSwitchNavigation.Home
    }

    fun onInviteClicked() {
        navigation.value = SuccessSwitchNavigation.Invite(
            provider,
            savedAmount,
            inviteUrl,
        )
    }

    fun onBackPressed() {
        navigation.value = SuccessSwitchNavigation.Home
    }
}
