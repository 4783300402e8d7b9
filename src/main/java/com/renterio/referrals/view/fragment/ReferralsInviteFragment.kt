/*
 * Shows the referral invite page: a list of steps, a share-link button, and one-time effects for
 * errors and navigation. onViewCreated connects the button and the adapter, observes state and
 * effects for the life of the view, starts fetching the steps and records the screen with the
 * invite page and campaign properties. The view model receives the fetched steps, and its state
 * drives renderState. Its effects go to handleEffect, which shows an error, goes back, opens a
 * share chooser or follows the contacts deep link.
 */
package com.renterio.referrals.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.events.CampaignIdProperty
import com.renterio.platform.view.BaseFragment
import com.renterio.referrals.R
import app.referrals.binding.FragmentReferralsInviteBinding
import com.renterio.referrals.view.adapter.ReferralsStepAdapter
import com.renterio.referrals.view.analytics.ReferralPagesProperties
import com.renterio.referrals.view.model.ReferralsInviteView
import com.renterio.toast.showErrorWithOffset
import app.navigation.api.ContactsRepository
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screens.ReferralsInviteScreen
import app.resources2.StringResourceIds
import app.ui.util.gone
import app.ui.util.show
import com.renterio.app.platform.lifecycle.viewBinding
import referrals.viewmodel.ReferralsInviteViewModel

internal class ReferralsInviteFragment :
    BaseFragment(R.layout.fragment_referrals_invite) {
    /**
     * The page's invite data (the pager's invite_data argument) is the view model's construction parameter.
     */
    private val viewModel by viewModel<ReferralsInviteViewModel>( parameters = { parametersOf(requireArguments().getSerializable(ReferralsInviteView.INVITE_DATA)) })
    private val binding by viewBinding(FragmentReferralsInviteBinding::bind)
    /**
     * The lazy adapter is created once for each fragment instance and is attached again to the new
     * list in onViewCreated.
     */
    private val adapter by lazy { ReferralsStepAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shareLinkButton.setOnClickListener {
            viewModel.shareLinkClicked()
        }

        binding.referralsList.adapter = adapter

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself is kept.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }

        // The fetch runs in the view model's scope, not the view's, and its callback gives the
        // result to the view model, which then publishes it as state.
        viewModel.stepsUseCase(viewModel.viewModelScope) { viewModel.onStepsFetched(it) }
        viewModel.analyticsUseCase.trackProperties(
            ReferralsInviteScreen,
            listOf(ReferralPagesProperties.INVITE, CampaignIdProperty(viewModel.inviteData.campaignId))
        )
    }

    private fun renderState(state: ReferralsInviteView.State?) {
        // A null state, or one with no inviteStepsView, leaves the placeholder and the invite
        // group as they were.
        state?.inviteStepsView?.let { inviteStepsView ->
            binding.apply {
                adapter.submitList(inviteStepsView.steps)
                stepsPlaceholder.gone()
                inviteGroup.show()
            }
        }
    }

    private fun handleEffect(effect: ReferralsInviteView.Effect?) {
        // NavigateTo subtypes are split in a nested when, and a null effect does nothing.
        when (effect) {
            is ReferralsInviteView.Effect.Failure -> {
                showErrorWithOffset(
                    getString(StringResourceIds.failureSubtitleStatusKey)
                )
            }
            is ReferralsInviteView.Effect.NavigateTo -> {
                when (effect) {
                    is ReferralsInviteView.Effect.NavigateTo.GoBack -> findNavController().navigateUp()
                    is ReferralsInviteView.Effect.NavigateTo.ShareLink -> shareLink(
                        effect.inviteUrl
                    )
                    is ReferralsInviteView.Effect.NavigateTo.InviteContacts -> navigateToInviteContacts()
                }
            }
            null -> Unit
        }
    }

    private fun shareLink(inviteUrl: String) {
        // context is null when the fragment is not attached, and then no share sheet opens.
        context?.let {
            val action = getString(StringResourceIds.inviteFriendsKey)
            // Builds a plain-text share intent that carries the invite URL and opens the system
            // chooser, titled with the localised invite-friends string.
            ShareCompat.IntentBuilder(it)
                .setType("text/plain")
                .setChooserTitle(action)
                .setText(inviteUrl)
                .startChooser()
        }
    }

    private fun navigateToInviteContacts() {
        // The repository is resolved from Koin only when this navigation happens, not when the
        // fragment is created.
        val contactsRepository: ContactsRepository by inject()
        findNavController().navigateToDeepLinkWithDefaults(contactsRepository)
    }
}
