/*
 * Shows a verification prompt screen driven by a view model: it renders content, loading and error
 * layouts from the view model's state flow and reacts to its one-off effects by navigating up,
 * opening a URL, moving to the bank transfer destination or showing an error message. Back presses
 * and clicks are passed to callback and listener objects that receive this fragment and a number.
 * Both flows are collected only while the view lifecycle is at least STARTED. The view model is
 * initialized after both collectors are launched.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.extensions.setShimmerActive
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import app.verification.ui.FragmentVerificationPromptBinding
import kotlinx.coroutines.launch
import app.ui.util.CustomTabsLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.transfer.res.LayoutIds
import app.transfer.res.ViewIds

class VerificationPromptFragment : BaseFragment(LayoutIds.fragment_verification_prompt) {

    private val binding by viewBinding(FragmentVerificationPromptBinding::bind)
    internal val viewModel by viewModel<VerificationPromptViewModel>()
    /**
     * The launcher receives this fragment as a Koin parameter, so each fragment instance gets its
     * own launcher.
     */
    private val navigator by inject<CustomTabsLauncher> { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back callback and the error retry listener both receive the number 0; the toolbar,
        // learn-more and CTA listeners receive 1, 2 and 3.
        addBackPressedCallback(VerificationPromptCallback(this, 0))

        binding.toolbar.setNavigationOnClickListener(VerificationPromptClickListener(this, 1))

        binding.pmbLearnMore.setOnClickListener(VerificationPromptClickListener(this, 2))

        binding.pmbVerificationPromptCta.setOnClickListener(VerificationPromptClickListener(this, 3))

        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so views are not updated while the screen is stopped.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { state ->
                    binding.contentGroup.isVisible = state.isIdle

                    binding.loadingLayout.rootView.setShimmerActive(state.loading)
                    binding.loadingLayout.root.isVisible = state.loading

                    binding.errorLayout.root.isVisible = state.hasError
                    // The retry listener is set again on each emission. It always reloads the
                    // same way, so replacing it changes nothing.
                    binding.errorLayout.actionButton.setOnClickListener(VerificationPromptClickListener(this@VerificationPromptFragment, 0))

                    // The subtitle is rebuilt on every emission by formatting the institution name
                    // into the string resource.
                    binding.tvVerificationPromptSubtitle.text = getString(
                        AppStrings.manualBankTransfer_promptBankSubtitle,
                        state.institutionName,
                    )
                }
            }
        }

        val effects = viewModel.effects
        val effectOwner = viewLifecycleOwner
        effectOwner.lifecycleScope.launch {
            effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is VerificationPromptEffect.Navigation -> when (effect) {
                            VerificationPromptEffect.Navigation.Close -> {
                                findNavController().navigateUp()
                            }
                            is VerificationPromptEffect.Navigation.LearnMore -> {
                                navigator.launch(effect.url)
                            }
                            is VerificationPromptEffect.Navigation.Continue -> {
                                // The direction carries only the action id and passes no
                                // arguments.
                                val direction = ActionOnlyNavDirections(ViewIds.toBankTransfer)
                                findNavController().navigate(direction)
                            }
                        }
                        VerificationPromptEffect.ShowError -> {
                            val message = getString(AppStrings.velleRenSource_fundingSourceSubmissionError)
                            showErrorWithOffset(message)
                        }
                    }
                }
            }
        }

        // This runs on every view creation, including after the view is recreated, so
        // initialization repeats each time.
        viewModel.initialize()
    }
}
