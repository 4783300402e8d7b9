/*
 * Hosts the splash screen as a Compose view inside a fragment and turns events from the view model
 * into navigation. onCreateView starts collecting the view model's event flow before it builds the
 * view. Continue clicks from the screen go to the view model, while back clicks navigate up
 * directly.
 */
package com.renterio.compliance.ui.overview.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import remote.image.ListItemSlot

class OverviewSplashFragment : BaseFragment() {
    private val viewModel by viewModel<SplashViewModel2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Scoped to the view lifecycle rather than the fragment, so the collector ends when the
        // view is destroyed and a recreated view starts a fresh one instead of stacking
        // collectors.
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so navigation is never attempted while the fragment is in the
            // background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        // Any other event value matches no branch and is ignored.
                        OverviewSplashTag.OverviewSplashTag2.instance -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.toOverviewFragment))
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    OverviewSplashScreen(
                        onBackClick = { findNavController().navigateUp() },
                        onContinueClicked = viewModel::onContinueClicked
                    )
                }
            }
        }
    }
}
