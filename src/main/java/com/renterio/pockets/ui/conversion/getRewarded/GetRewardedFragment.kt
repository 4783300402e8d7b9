package com.renterio.pockets.ui.conversion.getRewarded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import navigation.DeepLinkProvider
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class GetRewardedFragment : BaseFragment() {
  private val navArgs: GetRewardedFragmentArgs by navArgs()

  /**
   * The view model is built from the navigation arguments.
   */
  private val viewModel: GetRewardedViewModel by viewModel { parametersOf(navArgs) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Keep the composition until the view tree is destroyed, matching the view lifecycle used
      // for collection below.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          GetRewardedScreenContent(fragment = this@GetRewardedFragment)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val events = viewModel.state.asSharedFlow()
    val lifecycleOwner = viewLifecycleOwner
    // Collect on the view's lifecycle, not the fragment's, so collection ends when the view is
    // destroyed while the fragment sits on the back stack.
    lifecycleOwner.lifecycleScope.launch {
      // Collection restarts on each return to STARTED, so navigation only runs while the screen is
      // visible.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { exhaustiveProperties ->
          when (exhaustiveProperties) {
            GetRewardedIdleState -> navigateToChangePlans()

            GetRewardedReadyState -> {
              findNavController().navigate(GetRewardedFragmentDirections.toConversionSelection())
            }
          }
        }
      }
    }
  }

  private fun navigateToChangePlans() {
    val deepLink: DeepLinkProvider by inject { parametersOf() }
    findNavController().navigateToDeepLinkWithDefaults(deepLink)
  }
}
