/*
 * Reacts to a features Either for ReferralsViewModel, writing to its stateFlow and sending effects
 * on its channel. On Right, isEnabled follows whether APP_INFO_ARCH is present. If
 * REFERRAL_CAMPAIGNS is present, the campaign use case runs in viewModelScope and its result fills
 * inviteData and headerView or sends Failure. Otherwise Invite navigation is sent. On Left,
 * isEnabled is cleared and Invite navigation is sent.
 */
package referrals.viewmodel

import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.referrals.model.ReferralsCampaign
import com.renterio.referrals.view.model.ReferralsView
import kotlinx.coroutines.flow.update

// Handles the loaded feature list and, when referral campaigns are enabled, the loaded campaign.
class ReferralsViewHandler(
    private val owner: ReferralsViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val either = p1 as Either<*, *>
        either.onRight { result ->
            @Suppress("UNCHECKED_CAST")
            val features = result as List<Feature>
            // The two feature checks are independent: a list holding only REFERRAL_CAMPAIGNS sets
            // isEnabled to false yet still loads the campaign.
            val isArchEnabled = features.contains(Feature.APP_INFO_ARCH)
            owner.stateFlow.update {
                it.copy(isEnabled = isArchEnabled)
            }
            if (features.contains(Feature.REFERRAL_CAMPAIGNS)) {
                // The callback result is cast to Either and, on success, to ReferralsCampaign, so
                // the use case must deliver those types.
                owner.campaignUseCase(owner.viewModelScope) { campaignResult ->
                    val campaignEither = campaignResult as Either<*, *>
                    campaignEither.onRight { campaign ->
                        val referralsCampaign = campaign as ReferralsCampaign
                        val headerView = ReferralsView.HeaderView.fromReferralsCampaign(referralsCampaign)
                        // update reads the current value when the callback runs, so isEnabled and
                        // any other fields set meanwhile are kept alongside the new campaign data.
                        owner.stateFlow.update {
                            it.copy(
                                inviteData = ReferralsView.InviteData(referralsCampaign.inviteLink, referralsCampaign.campaignId),
                                headerView = headerView
                            )
                        }
                    }
                    // A campaign failure leaves state as it was and only sends a Failure effect;
                    // no navigation follows.
                    campaignEither.onLeft {
                        owner.effects.sendInScope(
                            owner.viewModelScope,
                            ReferralsView.Effect.Failure
                        )
                    }
                }
            } else {
                // With campaigns off, the screen is sent straight on to Invite.
                owner.effects.sendInScope(
                    owner.viewModelScope,
                    ReferralsView.Effect.NavigateTo.Invite
                )
            }
        }
        // A failed feature load ends the same way as campaigns being off, except that isEnabled is
        // forced to false.
        either.onLeft {
            owner.stateFlow.update {
                it.copy(isEnabled = false)
            }
            owner.effects.sendInScope(
                owner.viewModelScope,
                ReferralsView.Effect.NavigateTo.Invite
            )
        }
    }
}
