/*
 * Shows a money market fund's details in Compose inside a fragment and turns the view model's
 * one-shot events into navigation or an in-app browser tab. The view model is created with the
 * onboarding flag from the navigation arguments. The Compose content renders the view model's
 * state flow and sends deposit, learn-more and key-investor clicks back to the view model. The
 * view model answers with events, collected while the view is started, that lead to the learn-more
 * screen, the investments onboarding flow or a custom tab showing the key investor document.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import theme.AppTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs
import app.ui.util.resolveDataValue
import app.ui.util.CustomTabsLauncher

class MmfDetailsFragment : BaseFragment() {

    private val args by navArgs<MmfDetailsFragmentArgs>()

    /**
     * Built lazily on first access, with args.isOnboarding passed as a Koin parameter, so it needs
     * the fragment's arguments to be set by then.
     */
    private val viewModel: MmfDetailsViewModel by viewModel { parametersOf(args.isOnboarding) }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed even though the fragment may remain on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.onPrimary)) {

                        // collectAsState recomposes this content each time the state flow emits.
                        // Back pops the navigation stack here, without going through the view
                        // model.
                        MmfDetailsContent(
                            state = viewModel.state.collectAsState().value,
                            onBackClick = { findNavController().popBackStack() },
                            onHelpClick = {

                            },
                            onBottomBtnClick = {
                                viewModel.onDepositClicked()
                            },
                            learnMoreClick = viewModel::onLearnMoreClick,
                            keyInvestorInformation = viewModel::onKeyInvestorClick
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects events only while the view is at least STARTED and cancels collection when
            // it stops, so navigation is not attempted while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is LearnMoreScreen -> {
                            findNavController().navigate(
                                FundDetailsDestinations.toLearnMoreFragment(
                                    event.title,
                                    event.content,
                                    event.type
                                )
                            )
                        }

                        is KeyInvestorInformation -> {
                            openKeyInvestorInformation(event.url)
                        }

                        is OnBoarding -> {
                           findNavController().navigate(FundDetailsDestinations.toInvestmentsOnboarding(
                               stepDetails = event.onBoardingStep,
                               onBoardingId = event.onBoardingId
                           ))
                        }
                    }
                }
            }
        }
    }

    private fun openKeyInvestorInformation(url: String) {
        // The launcher is resolved by Koin at its first use below, with the current activity as
        // its parameter, so requireActivity throws if the fragment is detached.
        val tabLauncher by inject<CustomTabsLauncher> { parametersOf(requireActivity()) }
        // The colour is null when the fragment has no context, and it is passed on to launch
        // unchanged.
        val primaryColor = context?.let {
            it.resolveDataValue(
                ThemeAttrs.colorPrimary
            )
        }

        tabLauncher.launch(url, primaryColor)
    }

}
