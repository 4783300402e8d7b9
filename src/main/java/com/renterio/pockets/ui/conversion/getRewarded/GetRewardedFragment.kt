/*
 * Shows a Compose screen about a rewarded interest rate and turns the view model's one-off events
 * into navigation. The screen draws from the view model's state flow, while events are collected
 * only while the view is started. An idle event opens the subscription plans deep link, and a
 * ready event moves on to conversion selection.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import theme.AppTheme

class GetRewardedFragment : BaseFragment() {
  private val navArgs: GetRewardedFragmentArgs by navArgs()

  /**
   * The view model is built from the navigation arguments, in its constructor's order.
   */
  private val viewModel: GetRewardedViewModel by viewModel {
    parametersOf(navArgs.interestRate, navArgs.leftEmoji, navArgs.rightEmoji)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle rather than to window
      // detachment, so it ends when the view is destroyed.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          // Recomposes whenever the state changes. The Got it handler is also read from state, so
          // the view model decides what that button does.
          val state by viewModel.state.collectAsState()
          RewardedInterestScreen(
            interestRate = state.interestRate,
            leftEmoji = state.leftEmoji,
            rightEmoji = state.rightEmoji,
            onInfoClick = { findNavController().navigateUp() },
            onGotItClick = state.onGotItClick,
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val events = viewModel.stateEvents.asSharedFlow()
    // The view's lifecycle owner is used so that collection ends with the view, not the
    // longer-lived fragment.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarts from a fresh
      // subscription when it returns.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { exhaustiveProperties ->
          when (exhaustiveProperties) {
            is GetRewardedIdleState -> navigateToChangePlans()

            is GetRewardedReadyState -> {
              findNavController().navigate(GetRewardedFragmentDirections.toConversionSelection())
            }
          }
        }
      }
    }
  }

  private fun navigateToChangePlans() {
    // The delegate resolves the destination from Koin when it is first read on the next line,
    // passing the pocket conversion source as its parameter.
    val deepLink: SubscriptionDestination by inject { parametersOf(SubscriptionUpsellSource.POCKET_CONVERSION) }
    findNavController().navigateToDeepLinkWithDefaults(deepLink)
  }
}
