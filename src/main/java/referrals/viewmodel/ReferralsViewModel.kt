/*
 * Exposes referral screen state as a read-only StateFlow over a mutable one, and one-off effects
 * as a flow received from a Channel. Feature results come in through onFeaturesResult, which
 * delegates to ReferralsViewHandler. That handler reaches campaignUseCase, stateFlow and effects
 * through this instance. onNavigationClick sends a GoBack effect.
 */
package referrals.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.referrals.usecase.ReferralsDataUseCase
import com.renterio.referrals.view.model.ReferralsView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ReferralsViewModel(
    getReferralsCampaignUseCase: ReferralsDataUseCase,
    getFeaturesUseCase: GetFeaturesUseCase
) : ViewModel() {

    val campaignUseCase: ReferralsDataUseCase = getReferralsCampaignUseCase
    val getFeatures: GetFeaturesUseCase = getFeaturesUseCase

    val stateFlow = MutableStateFlow(ReferralsView.State())
    val state = stateFlow.asStateFlow()
    /**
     * A Channel built with no arguments is a rendezvous channel, and receiveAsFlow hands each
     * effect to only one collector, so effects are not replayed.
     */
    val effects = Channel<ReferralsView.Effect>()
    val effectFlow = effects.receiveAsFlow()

    fun onFeaturesResult(result: Either<Failure, List<Feature>>) = ReferralsViewHandler(this)(result)

    fun onNavigationClick() = effects.sendInScope(viewModelScope, ReferralsView.Effect.NavigateTo.GoBack)
}
