/*
 * Hosts the mandate setup success screen in a ComposeView and turns view-model navigation events
 * into navigation calls. The view model is built from the fragment's navigation arguments. Taps in
 * the Compose screen go through SuccessEventHandler, which records analytics and emits either
 * ViewDetails or the close target onto viewModel.events. The fragment collects those events while
 * its view is at least started. It navigates to the management screen for details, or back up for
 * close.
 */
package com.renterio.vrp_impl.ui.success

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
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.analytics.Event
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot
import theme.ThemeAttrs

internal class MandateSetupSuccessFragment : BaseFragment() {
    private val navArgs: MandateSetupSuccessFragmentArgs by navArgs()
    /**
     * Koin receives navArgs as the creation parameter, and both delegates resolve lazily on first
     * access.
     */
    private val viewModel: SuccessViewModel by viewModel { parametersOf(navArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // region EVENT COLLECTION
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and is cancelled below STARTED, so navigate
            // calls are made only while the view is started and stop when the view is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ViewDetails -> {
                            findNavController().navigate(
                                SuccessDirections.ToManagement(
                                    IntroSource.VIEW_DETAILS.source,
                                    event.mandateId,
                                ),
                            )
                        }

                        SuccessNavigationTarget.INSTANCE -> {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
        // endregion
        viewModel.trackEvents(Event.MANDATE_PREVIEW, emptyList())
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree rather than with the
            // fragment itself, so it matches the view lifecycle used for event collection.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot { SuccessScreen(onAction = SuccessEventHandler(viewModel)) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            setStatusBarColorRes(ThemeAttrs.colorPrimary)
        }
    }
}
