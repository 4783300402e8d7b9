/*
 * Loads invite details and the list of signups through injected use cases run in viewModelScope,
 * then maps each successful result into view objects posted to LiveData for the screen. Nudge and
 * thank-you on a signup share one poke use case and differ only in the action string sent. Click
 * handlers send analytics events or emit a back-navigation event.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.InviteEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.app.features.home.usecase.InviteSignupsPokeUseCase
import com.renterio.app.features.home.usecase.InviteSignupsUseCase
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.home.view.model.InviteAllowedActionResponse
import com.renterio.app.features.home.view.model.InviteAllowedActions
import com.renterio.app.features.home.view.model.InviteDetailsView
import com.renterio.app.features.home.view.model.InviteNavigation
import com.renterio.app.features.home.view.model.InviteSignupsView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InviteViewModel : ViewModel(), KoinComponent {

    val inviteDetailsLiveData = SingleLiveEvent<InviteDetailsView>()
    /**
     * Signups use plain MutableLiveData, which keeps its last list for observers that subscribe
     * later.
     */
    val inviteSignupsLiveData = MutableLiveData<List<InviteSignupsView>>()
    val inviteThankYouLiveData = SingleLiveEvent<InviteAllowedActionResponse>()
    val invitePokeYouLiveData = SingleLiveEvent<InviteAllowedActionResponse>()
    val navigation = SingleLiveEvent<InviteNavigation>()

    private val inviteUseCase: InviteUseCase by inject()
    private val inviteSignupsUseCase: InviteSignupsUseCase by inject()
    private val inviteSignupsPokeUseCase: InviteSignupsPokeUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Stays empty until getInviteDetails succeeds; a failed load leaves the previous value in
     * place.
     */
    var shareAbleUrl: String = String.empty()
        private set

    fun getInviteDetails() {
        inviteUseCase(viewModelScope) {
            // Only success is handled, so a failed load posts nothing. The URL is stored before
            // posting, so an observer reacting to the details can already read it.
            it.onSuccess { invite ->
                shareAbleUrl = invite.shareableUrl
                inviteDetailsLiveData.postValue(InviteDetailsView.createInviteDetailsView(invite))
            }
        }
    }

    fun getInviteSignups() {
        inviteSignupsUseCase(viewModelScope) {
            it.onSuccess {
                inviteSignupsLiveData.postValue(InviteSignupsView.createInviteSignupsViews(it))
            }
        }
    }

    fun executeNudge(inviteSignupsView: InviteSignupsView) {
        // Nudge and thank-you share the same result handlers, so a nudge outcome is also delivered
        // through inviteThankYouLiveData.
        inviteSignupsPokeUseCase(InviteSignupsPokeUseCase.Params(inviteSignupsView.id, InviteAllowedActions.NUDGE.action), viewModelScope) { it.either(this::postInviteSignupsPokeFailure, this::postInviteSignupsPokeSuccess) }
    }

    fun executeThankYou(inviteSignupsView: InviteSignupsView) {
        inviteSignupsPokeUseCase(InviteSignupsPokeUseCase.Params(inviteSignupsView.id, InviteAllowedActions.THANKS.action), viewModelScope) { it.either(this::postInviteSignupsPokeFailure, this::postInviteSignupsPokeSuccess) }
    }

    /**
     * The failure itself is dropped; observers only receive the FAILURE value.
     */
    private fun postInviteSignupsPokeFailure(failure: Failure) =
        inviteThankYouLiveData.postValue(InviteAllowedActionResponse.FAILURE)

    private fun postInviteSignupsPokeSuccess(inviteSignupPoke: InviteSignupPoke) =
        inviteThankYouLiveData.postValue(InviteAllowedActionResponse.SUCCESS)

    /**
     * Only records an analytics event and changes no state.
     */
    fun onInviteFriendsClicked() =
        analyticsUseCase.sendAnalyticsEvent(InviteEvents.APP_INVITEFRIENDS_CLICKS)

    fun onInviteContactClicked() =
        analyticsUseCase.sendAnalyticsEvent(InviteEvents.APP_INVITECONTACT_CLICKS)

    /**
     * postValue lets this be called from any thread; the event reaches observers on the main
     * thread.
     */
    fun onBackClicked() =
        navigation.postValue(InviteNavigation.GoBack)

}
