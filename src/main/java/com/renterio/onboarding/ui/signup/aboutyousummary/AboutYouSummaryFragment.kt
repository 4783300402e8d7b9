/*
 * Shows a Compose screen driven by a Koin-provided view model and turns that view model's one-off
 * actions into side effects. The content is set up in onCreateView. onViewCreated starts
 * collecting actions, then opens the Intercom messenger for a help action or navigates with a
 * country code for a route. Only after that does it call initialize.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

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
import com.renterio.platform.view.BaseFragment
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

internal class AboutYouSummaryFragment : BaseFragment() {
  override val isLockEnabled: Boolean
    get() = false
  private val viewModel: AboutYouSummaryViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed with the view's lifecycle, not the fragment's, so it is rebuilt
    // when the view is recreated from the back stack.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      AppTheme {
        AboutYouSummaryScaffold(viewModel = viewModel, onAction = viewModel::onEvent)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addDefaultBackAction()

    val actions = viewModel.actions
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return. Whether actions emitted while
      // stopped still arrive depends on how actions holds them.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        actions.collect {
          when (it) {
            AboutYouSummaryHelpAction -> Intercom.client().present()
            is DirectDebitExplainerRoute -> findNavController().navigate(
              AboutYouSummaryFragmentDirections.actionAboutYouSummaryFragmentToNavGraphDirectDebitExplainer(
                countryCode = it.countryCode
              )
            )
          }
        }
      }
    }

    // The view is not yet STARTED here, so the collector is not active during initialize. Any
    // action it emits reaches the fragment only if actions keeps it until collection begins.
    viewModel.initialize()
  }
}
