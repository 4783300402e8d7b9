/*
 * Handles a click in one of three ways chosen by kind. The first two kinds cast the fragment to
 * AccountCreatedConfirmationFragment, write an AccountCreatedAction into its view model's
 * eventChannel and then track a ReferralTapEvent. Any other kind casts the fragment to
 * AccountTypeSelectionListFragment and may emit a dismiss navigation. The fragment given must
 * match the kind: each cast is unchecked, so a mismatch throws ClassCastException on click.
 */
package com.renterio.pockets.ui.create

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.CampaignIdProperty
import com.renterio.analytics.events.ReferralTapEvent
import com.renterio.analytics.events.ReferralButtonProperty
import com.renterio.analytics.events.ReferralPagesProperties
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment

class AccountCreatedClickListener(
    private val fragment: BaseFragment,
    // 0: done button, 1: share button, anything else: dismiss on the account type list
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        when (kind) {
            0 -> fragment.apply {
                (this as AccountCreatedConfirmationFragment)
                    .viewModel
                    .run {
                        // The action is written before tracking, so it is already posted if the
                        // analytics call throws.
                        eventChannel.value = AccountCreatedAction
                            .UserAction
                            .Done
                        analyticsUseCase.track(
                            trackable = ReferralTapEvent.instance,
                            argProperties = listOf(
                                ReferralPagesProperties.POCKET_GOAL,
                                ReferralButtonProperty.DONE,
                                CampaignIdProperty(campaignId = campaignId)
                            )
                        )
                    }
            }
            1 -> fragment.apply {
                (this as AccountCreatedConfirmationFragment)
                    .viewModel
                    .run {
                        // These values are read at click time, and status, pocketName and
                        // inviteUrl may each be null. The Share branch of ContinueClickListener
                        // does nothing when status or its pocket is null.
                        eventChannel.value = AccountCreatedAction
                            .UserAction
                            .Share(
                                status = statusLiveData.value,
                                commonName = pocketName,
                                shareAbleUrl = inviteUrl
                            )
                        // Only the EARN button property tells this tap apart from the Done tap.
                        analyticsUseCase.track(
                            trackable = ReferralTapEvent.instance,
                            argProperties = listOf(
                                ReferralPagesProperties.POCKET_GOAL,
                                ReferralButtonProperty.EARN,
                                CampaignIdProperty(campaignId = campaignId)
                            )
                        )
                    }
            }
            else -> fragment.apply {
                (this as AccountTypeSelectionListFragment).viewModel.run {
                    // When preventsDismiss is set, the click is ignored; otherwise the navigation
                    // is emitted in viewModelScope.
                    if (!createAccountDelegate.preventsDismiss) {
                        navigationEvents.emitInScope(
                            scope = viewModelScope,
                            navigation = CreateAccountNavigation.DismissNavigation
                        )
                    }
                }
            }
        }
    }
}
