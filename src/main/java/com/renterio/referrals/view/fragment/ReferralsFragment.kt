/*
 * Shows the referrals screen by binding a view model's state and one-off effects to the layout
 * while the view is started. A state stream sets the toolbar icon, switches the header between a
 * default image and a coloured tile header, and installs a pager once invite data arrives. An
 * effect stream handles back and invite navigation and failure toasts. Toolbar clicks are passed
 * to the view model, features are requested on every view creation, and the tab strip is hidden.
 */
package com.renterio.referrals.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.referrals.R
import app.referrals.binding.FragmentReferralsBinding
import com.renterio.referrals.view.adapter.ReferralsPagerAdapter
import com.renterio.referrals.view.model.ReferralsView
import com.renterio.toast.showToast
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch
import app.navigation.api.InviteDestination
import app.navigation.api.navigateToDeepLinkWithDefaults as navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R as ResourcesR
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding
import referrals.viewmodel.ReferralsViewModel
import app.ui.util.gone
import app.ui.util.show

class ReferralsFragment : BaseFragment(R.layout.fragment_referrals) {

    private val viewModel by viewModel<ReferralsViewModel>()
    private val binding by viewBinding(FragmentReferralsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        viewModel.apply {
            val stateOwner = viewLifecycleOwner
            // Collection runs in the view lifecycle's scope, so it ends with the view;
            // repeatOnLifecycle restarts it on each STARTED and cancels it below that, so no views
            // are touched while stopped.
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null states are skipped, so the views keep whatever the last non-null state
                    // set.
                    stateFlow.collect { state ->
                        state?.let {
                            binding.apply {
                                with(toolbar) {
                                    // Only the icon changes; both icons fire the same listener set
                                    // in setupToolbar.
                                    when (state.withModalTopbar) {
                                        true -> applyIcon(PlumToolbar.PlumToolbarIcon.EXIT)
                                        false -> applyIcon(PlumToolbar.PlumToolbarIcon.BACK)
                                    }
                                }

                                // Each branch shows its own views and hides the other branch's, so
                                // switching header type leaves no stale views visible; a null
                                // header leaves them as they were.
                                when (val header = state.headerView) {
                                    is ReferralsView.DefaultView -> {
                                        title.text = header.title
                                        defaultImage.show()
                                        subtitle.gone()
                                        expiration.gone()
                                        // The local header value hides the binding's header view
                                        // here, so the view must be reached through binding.
                                        binding.header.gone()
                                    }

                                    is ReferralsView.Users3HeaderView -> {
                                        title.text = header.title
                                        subtitle.text = header.subtitle
                                        expiration.text = header.expirationInfo
                                        binding.header.apply {
                                            setImageOrEmoji(header.base64ImageOrEmoji)
                                            setStartColor(header.startTileColor)
                                            setTopColor(header.topTileColor)
                                            setEndColor(header.endTileColor)
                                        }
                                        binding.header.show()
                                        subtitle.show()
                                        expiration.show()
                                        defaultImage.gone()
                                    }

                                    null -> Unit
                                }

                                // A new adapter is built on each state carrying invite data, even
                                // if the data is unchanged; null keeps the previous adapter.
                                state.inviteData?.let {
                                    pager.adapter = ReferralsPagerAdapter(this@ReferralsFragment, it)
                                }
                            }
                        }
                    }
                }
            }

            val effectOwner = viewLifecycleOwner
            effectOwner.lifecycleScope.launch {
                effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effectFlow.collect { effect ->
                        when (effect) {
                            is ReferralsView.Effect.NavigateTo -> {
                                // Inner when picks the concrete navigation target.
                                when (effect) {
                                    is ReferralsView.Effect.NavigateTo.GoBack -> navigateBack()
                                    is ReferralsView.Effect.NavigateTo.Invite -> navigateToInvite()
                                }
                            }

                            is ReferralsView.Effect.Failure -> {
                                // The same generic message is shown for every failure.
                                showToast(getString(ResourcesR.string.failureSubtitleStatusKey))
                            }

                            null -> Unit
                        }
                    }
                }
            }

            // Launched in the view model's scope rather than the view's, so the request can
            // outlive this view and is issued again whenever the view is recreated.
            getFeatures(viewModelScope) { onFeaturesResult(it) }

            // Tabs stay hidden whatever state arrives.
            binding.tabs.gone()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                // The view model decides what a click means; navigation only happens through
                // effects.
                viewModel.run { onNavigationClick() }
            }
        }
        UiHelper.setupToolbar(binding.toolbar, binding.scroller)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToInvite() {
        // The destination is resolved from Koin when first read on the next line, once per
        // navigation.
        val destination: InviteDestination by inject()
        findNavController().navigateTo(destination)
    }
}
