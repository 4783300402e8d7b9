/*
 * Backs the goal-completed screen. initialize stores the pocket's name and emoji, then loads the
 * invite; a successful load saves the share URL, posts the bonus amount and then fetches the
 * user's casual name. These values wait in private fields until the share button packs them into
 * one invite view. The complete button posts a continue state.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.savings.view.models.GoalCompletedInviteView
import com.renterio.app.features.savings.view.models.GoalCompletedViewState
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GoalCompletedViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin, so each use case is looked up on first access.
     */
    private val getUserUseCase by inject<GetUserUseCase>()
    private val inviteUseCase by inject<InviteUseCase>()

    val inviteEarningsAmount = MutableLiveData<Amount>()
    val inviteDetails : MutableLiveData<GoalCompletedInviteView> = MutableLiveData()

    val goalCompletedViewStatusLiveData = SingleLiveEvent<GoalCompletedViewState>()

    private var commonName: String = String.empty()
    private var pocketName: String = String.empty()
    private var emojiText: String = String.empty()

    private var shareAbleUrl: String = String.empty()

    /**
     * Pocket details are stored synchronously before the async invite load starts, so they are
     * already set by the time any result arrives.
     */
    fun initialize(pocket: Pocket) {
        savePocketDetails(pocket)
        getInvites()
    }

    private fun getUserDetails() {
        // Only success is handled; on failure commonName keeps its initial String.empty() value.
        getUserUseCase.invoke(viewModelScope) {
            it.onSuccess { userDetails ->
                commonName = userDetails.casualName
            }
        }
    }

    // User details are only fetched once the invite has loaded successfully
    private fun getInvites() {
        inviteUseCase.invoke(viewModelScope) {
            it.onSuccess {invite ->
                saveShareUrl(invite)
                createEarningsAmount(invite)
                getUserDetails()
            }
        }
    }

    private fun saveShareUrl(invite: Invite) {
        shareAbleUrl = invite.shareableUrl
    }

    private fun createEarningsAmount(invite: Invite) {
        // postValue can be called from any thread, so the use-case callback need not run on the
        // main thread.
        inviteEarningsAmount.postValue(invite.schemeTier.bonus)
    }

    private fun savePocketDetails(pocket: Pocket) {
        pocketName = pocket.pocketName
        emojiText = pocket.emoji
    }

    fun onShareButtonClicked() {
        // Reads the fields as they are now; loads still in progress are not awaited, so early taps
        // carry the initial values.
        inviteDetails.postValue(GoalCompletedInviteView(commonName,pocketName,emojiText, shareAbleUrl))
    }

    fun onCompleteButtonClicked() {
        goalCompletedViewStatusLiveData.postValue(GoalCompletedViewState.CONTINUE_CLICKED)
    }

}
