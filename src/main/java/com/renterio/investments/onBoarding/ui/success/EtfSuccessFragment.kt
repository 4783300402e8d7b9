/*
 * Shows the ETF onboarding success screen and leaves the onboarding flow when the view model
 * reports completion. Compose draws the screen and sends its events to the view model, while the
 * fragment collects uiState and, on Completion, publishes a fragment result and pops the
 * onboarding steps graph.
 */
package com.renterio.investments.onBoarding.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.investments.onBoarding.ui.success.EtfSuccessEvent.Completion
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import com.renterio.investments.R.id as NavigationIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme
import androidx.compose.material.Surface

/**
 * This fragment is used to show the success screen after completing the onboarding steps for ETFs.
 */
internal class EtfSuccessFragment : BaseFragment() {
    private val viewModel by viewModel<EtfSuccessViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, which can be destroyed and
        // recreated while the fragment itself lives on.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            AppTheme {
                Surface {
                    EtfSuccessScreen(
                        onEvent = viewModel::onEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDefaultBackAction()

        val events = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // result or navigation is attempted while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        Completion.INSTANCE -> {
                            val result = bundleOf()
                            // The bundle is empty, so a listener registered for this key learns of
                            // completion from the key alone.
                            setFragmentResult("KEY_ETFS_ONBOARDING_COMPLETED", result)
                            // The inclusive pop also removes the onboarding steps graph's own
                            // entry, this screen included, and leaves the back stack at whatever
                            // lay beneath it.
                            findNavController().popBackStack(
                                destinationId = NavigationIds.nav_graph_investments_on_boarding_steps,
                                inclusive = true,
                            )
                        }
                    }
                }
            }
        }
    }

}
