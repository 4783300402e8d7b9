/*
 * Holds the invite screen state as LiveData, starting from a default State, and sends one-off
 * effects through a UnicastLiveData. Step results come in through onStepsFetched, which hands them
 * to a new ReferralsInviteHandler. The handler then updates the steps view or posts a failure.
 * shareLinkClicked sends a share-link navigation effect.
 */
package referrals.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralsSteps
import com.renterio.referrals.usecase.ReferralsStatusUseCase
import com.renterio.referrals.view.model.ReferralsInviteView
import com.renterio.referrals.view.model.ReferralsView
import livedata.UnicastLiveData

class ReferralsInviteViewModel(
    inviteData: ReferralsView.InviteData,
    getReferralsStepsUseCase: ReferralsStatusUseCase,
    analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val inviteData = inviteData
    val stepsUseCase = getReferralsStepsUseCase
    val analyticsUseCase = analyticsUseCase

    val state = MutableLiveData(ReferralsInviteView.State())
    val effects = UnicastLiveData<ReferralsInviteView.Effect>()

    /**
     * A fresh handler is built for each call and writes to state and effects through this
     * instance, so both stay publicly reachable.
     */
    fun onStepsFetched(result: Either<Failure, ReferralsSteps>) = ReferralsInviteHandler(this)(result)

    fun shareLinkClicked() {
        effects.value = ReferralsInviteView.Effect.NavigateTo.ShareLink(inviteData.inviteLink)
    }
}
