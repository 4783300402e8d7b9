/*
 * Holds the invite screen's state by loading invite details and signups and exposing them as
 * LiveData for the UI to observe. getInviteDetails collects the invite flow on the injected
 * dispatcher and caches the shareable URL on each emission. getInviteSignups collects signup lists
 * and maps each one to view rows. The inner callback classes turn an Either from a poke or thanks
 * request into a SUCCESS or FAILURE post.
 */
package com.renterio.invite_impl.ui.invites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.invite.domain.model.InviteSignupPoke
import invite.InviteSignupInteractor
import invite.InviteSignupsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import gl.InviteRepository

/**
 * The dispatcher defaults to Dispatchers.IO and is used only by getInviteDetails; a caller may
 * inject another.
 */
class InviteViewModel constructor(
    private val inviteRepository: InviteRepository,
    private val inviteSignupsUseCase: InviteSignupsRepositoryHolder,
    val inviteSignupsPokeUseCase: InviteSignupInteractor,
    val analyticsUseCase: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Receives one InviteDetailsView per invite emission, posted from the background collector.
     */
    val signupsEvent = UnicastLiveData<InviteDetailsView>()
    /**
     * Holds the latest mapped signups list; each emission replaces the whole list.
     */
    val signupsList = MutableLiveData<List<InviteSignupsView>>()
    val pokeResult = UnicastLiveData<InviteAllowedActionResponse>()
    val thanksResult = UnicastLiveData<InviteAllowedActionResponse>()

    val navigationEvent = UnicastLiveData<InviteEvent>()
    /**
     * Holds the URL of the latest invite emission and is written from the dispatcher's thread.
     */
    var shareableUrl: String = ""


    fun getInviteSignups() {
        // Runs in viewModelScope, so collection ends when the view model is cleared. Each call
        // starts another collector.
        viewModelScope.launch {
            // The block passed to onSuccessSuspended collects what it receives and posts each list
            // after mapping it row by row.
            inviteSignupsUseCase.inviteSignupsRepository.getInviteSignups().onSuccessSuspended { inviteSignups ->
                inviteSignups.collect { inviteSignupsList ->
                    signupsList.postValue(InviteSignupsView.fromInviteSignupsList(inviteSignupsList))
                }
            }
        }
    }

    fun getInviteDetails() {
        // Collects off the main thread, which is why results go out through postValue rather than
        // setValue.
        viewModelScope.launch(dispatcher) {
            inviteRepository.getInviteFlow().collect { invite ->
                shareableUrl = invite.shareableUrl
                signupsEvent.postValue(InviteDetailsView.fromInvite(invite))
            }
        }
    }

    // Routes a poke response to the success and failure callbacks
    inner class PokeResponseCallback(private val viewModel: InviteViewModel) :
        (Either<Failure, InviteSignupPoke>) -> Unit {
        /**
         * Hands the success handler to onRight and the failure handler to onLeft, giving each one
         * this view model.
         */
        override fun invoke(p1: Either<Failure, InviteSignupPoke>) {
            p1.onRight(ResultCallback(viewModel))
            p1.onLeft(PokeFailureCallback(viewModel))
        }
    }

    // Routes a thanks response to the success and failure callbacks
    inner class ThanksResponseCallback(private val viewModel: InviteViewModel) :
        (Either<Failure, InviteSignupPoke>) -> Unit {
        /**
         * Wires the thanks handlers to the two sides of the Either in the same way.
         */
        override fun invoke(p1: Either<Failure, InviteSignupPoke>) {
            p1.onRight(ThanksResultCallback(viewModel))
            p1.onLeft(ThanksFailureCallback(viewModel))
        }
    }

    inner class ResultCallback(private val viewModel: InviteViewModel) :
        (InviteSignupPoke) -> Unit {
        /**
         * Any payload counts as success; none of its fields are read.
         */
        override fun invoke(p1: InviteSignupPoke) {
            //success
            viewModel.pokeResult.postValue(InviteAllowedActionResponse.SUCCESS)
        }
    }

    //send set poke for InviteAllowedActionResponse.FAILURE
    inner class PokeFailureCallback(private val viewModel: InviteViewModel) :
        (Failure) -> Unit {
        /**
         * Every Failure maps to FAILURE, and its details are dropped.
         */
        override fun invoke(p1: Failure) {
            viewModel.pokeResult.postValue(InviteAllowedActionResponse.FAILURE)
        }
    }


    inner class ThanksResultCallback(private val viewModel: InviteViewModel) :
        (InviteSignupPoke) -> Unit {
        /**
         * Posts SUCCESS without reading the payload.
         */
        override fun invoke(p1: InviteSignupPoke) {
            //success
            viewModel.pokeResult.postValue(InviteAllowedActionResponse.SUCCESS)
        }
    }

    //send set result for InviteAllowedActionResponse.FAILURE
    inner class ThanksFailureCallback(private val viewModel: InviteViewModel) :
        (Failure) -> Unit {
        /**
         * The Failure value is not inspected before posting.
         */
        override fun invoke(p1: Failure) {
            viewModel.pokeResult.postValue(InviteAllowedActionResponse.FAILURE)
        }
    }

}
