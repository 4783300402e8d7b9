/*
 * Hosts the brain screen as a Compose view and ties it to a BrainViewModel built from this
 * fragment's navigation arguments. Once the view exists, the view model's event flow goes to
 * BrainFragmentEventCollector, which turns each event into navigation, and the VRP banner status
 * and the screen data are requested.
 */
package com.renterio.brain.ui.new_brain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class BrainFragment : BaseFragment() {
  /**
   * The navArgs delegate is read only when this parameter lambda runs, which is when the view
   * model is first created.
   */
  val viewModel by viewModel<BrainViewModel> { parametersOf(navArgs) }

  private val navArgs by navArgs<BrainFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).also { composeView ->
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      composeView.setContent { AppTheme { BrainContent(this, composeView) } }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Navigation events are collected only while the view is at least started
    val eventFlow = viewModel.eventFlow
    // Using the view lifecycle rather than the fragment's own lifecycle stops collection once the
    // view is destroyed, even while the fragment remains on the back stack.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        eventFlow.collect(BrainFragmentEventCollector(this@BrainFragment))
      }
    }

    viewModel.getVrpBannerStatus()

    viewModel.getBrainData()
  }
}
