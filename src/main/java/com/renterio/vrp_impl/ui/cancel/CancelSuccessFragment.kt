/*
 * Shows a Compose success screen after a cancellation and navigates back up when the view model
 * emits its Default destination. onCreateView starts a lifecycle-bound collector of the view
 * model's events, records an analytics event and returns a ComposeView whose Done action calls the
 * view model's onEvent. onViewCreated then tints the status bar.
 */
package com.renterio.vrp_impl.ui.cancel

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
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeAttrs
import theme.AppTheme
import tracking.EventLabel

internal class CancelSuccessFragment : BaseFragment() {
    val viewModel by viewModel<CancelViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val eventsFlow = viewModel.events
        // Using the view's lifecycle rather than the fragment's stops the collector when the view
        // is destroyed, so a recreated view does not stack a second collector.
        val lifecycleOwner = viewLifecycleOwner
        // Handle view model events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect {
                    when (it) {
                        CancelSuccessDestination.Default.INSTANCE -> findNavController().navigateUp()
                    }
                }
            }
        }
        // This runs on every onCreateView, so recreating the view records the event again.
        viewModel.analyticsUseCase.trackProperties(
            Event.MANDATE_PREVIEW,
            listOf(Page.QUICK_TRANSFERS, EventLabel("disable_success")),
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent(content = {
                AppTheme {
                    // Done does not navigate directly; navigation happens only once the view model
                    // emits Default into the collector above.
                    CancelSuccessScreen(onDone = viewModel::onEvent)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If activity is null, the status bar is left unchanged.
        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimary)
    }
}
