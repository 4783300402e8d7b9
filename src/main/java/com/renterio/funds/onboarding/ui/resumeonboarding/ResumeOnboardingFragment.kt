/*
 * Shows a Compose screen and routes the user onward from a resumed funds onboarding. The nav args
 * supply the product and onboarding ids to the view model. Destinations emitted by the view model
 * become navigation actions. Two fragment results, completion and abort, either open the success
 * screen or leave this one.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * ResumeOnboarding screen. Navigates to the destination emitted by the view model.
 */
class ResumeOnboardingFragment : BaseFragment() {

    private val navArgs by navArgs<ResumeOnboardingFragmentArgs>()

    /**
     * The factory lambda runs only on first access of viewModel, which happens in onCreateView, so
     * the nav args must already be readable then. It passes productId first and onboardingId
     * second.
     */
    private val viewModel by viewModel<ResumeOnboardingViewModel> { parametersOf(navArgs.productId, navArgs.onboardingId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before a result can arrive.
        // FragmentManager delivers a result only once this fragment is at least STARTED.
        setFragmentResultListener("KEY_FUNDS_ON_BOARDING_STEPS_COMPLETED") { _, _ ->
            lifecycleScope.launch {
                findNavController().navigate(
                    ResumeOnboardingFragmentDirections.ActionResumeOnboardingFragmentToFundsOnBoardingSuccessFragment(navArgs.productId)
                )
            }
        }
        // Popping the back stack returns to the previous destination, so an aborted flow leaves
        // this screen.
        setFragmentResultListener("KEY_FUNDS_ON_BOARDING_ABORTED") { _, _ ->
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val destinations = viewModel.effects

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // navigate call is made while the view is stopped. The coroutine ends with the view's
            // lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                destinations.collect { destination ->
                    when (destination) {
                        is Onboarding -> {
                            findNavController().navigate(
                                ResumeOnboardingFragmentDirections.ActionResumeOnboardingFragmentToFundsOnboardingIntermediateFragment(destination.id, destination.step)
                            )
                        }

                        is OnboardingSuccess -> {
                            findNavController().navigate(
                                ResumeOnboardingFragmentDirections.ActionResumeOnboardingFragmentToFundsOnBoardingSuccessFragment(destination.productId)
                            )
                        }

                        is ConfirmPortfolio -> {
                            findNavController().navigate(
                                ResumeOnboardingFragmentDirections.ActionResumeOnboardingFragmentToConfirmPortfolioFragment(destination.productId)
                            )
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree it is attached
            // to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                buttonContent()
            }
        }
    }
}
