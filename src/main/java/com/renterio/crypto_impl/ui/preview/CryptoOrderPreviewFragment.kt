/*
 * Shows a crypto order preview screen as Compose content hosted in a fragment. The view model is
 * built by Koin from the navigation argument holding the preview order info. Its event stream is
 * collected during the view lifecycle and each result becomes a navigation action. The fragment
 * also logs a screen analytics event and starts and stops a tick job on the view model between
 * onStart and onStop.
 */
package com.renterio.crypto_impl.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.param.SymbolParam
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationInfo
import com.renterio.platform.view.BaseFragment
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CryptoOrderPreviewFragment : BaseFragment() {

    internal val args: CryptoOrderPreviewFragmentArgs by navArgs()

    /**
     * The first access, in onCreateView, passes args.cryptoPreviewOrderInfo to Koin, so that value
     * becomes the view model's constructor parameter for its whole lifetime.
     */
    internal val viewModel: CryptoOrderPreviewViewModel by viewModel {
        parametersOf(args.cryptoPreviewOrderInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val events = viewModel.events
        // The view lifecycle owner is used instead of the fragment itself, so the collector ends
        // when this view is destroyed and a recreated view starts its own.
        val lifecycleOwner = viewLifecycleOwner
        // Collect events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is CryptoOrderPreviewState.PreviewResult.OrderSuccess -> {
                            // The success event is copied field by field into the argument that
                            // the confirmation screen receives.
                            val confirmationData = CryptoOrderConfirmationInfo(
                                symbol = it.symbol,
                                orderType = it.orderType,
                                totalPrice = it.totalPrice,
                                assetName = it.assetName,
                                completionEstimate = it.completionEstimate,
                                assetLogo = it.assetLogo
                            )
                            findNavController().navigate(
                                CryptoOrderPreviewFragmentDirections.toCryptoOrderConfirmationFragment(
                                    confirmationData
                                )
                            )
                        }

                        // A Loading result pops this screen off the back stack.
                        CryptoOrderPreviewState.PreviewResult.Loading -> {
                            findNavController().navigateUp()
                        }

                        // An Idle result opens the disclosure screen.
                        CryptoOrderPreviewState.PreviewResult.Idle -> {
                            findNavController().navigate(
                                CryptoOrderPreviewFragmentDirections.toCryptoDisclosureFragment()
                            )
                        }
                    }
                }
            }
        }
        // This runs on every view creation, so coming back to this screen from the back stack logs
        // the event again.
        viewModel.analyticsUseCase.trackProperties(
            event = CryptoAnalytics.Event.CRYPTO_SCREEN,
            properties = listOf(
                CryptoAnalytics.Page.ORDER_PREVIEW,
                SymbolParam(viewModel.info.symbol),
                CryptoAnalytics.OrderType.fromOrderType(viewModel.info.orderType)
            ),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, not when the view is detached
            // from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    CryptoOrderPreviewContent(this@CryptoOrderPreviewFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Restart the ticking job, cancelling any previous one
        viewModel.ticksJob?.cancel()
        viewModel.ticksJob = null
        // The job runs in viewModelScope rather than a fragment scope, so it only stops when
        // onStop cancels it.
        viewModel.ticksJob = viewModel.viewModelScope.launch {
            viewModel.startTicks()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the reference lets the next onStart tell that no job is running.
        viewModel.ticksJob?.cancel()
        viewModel.ticksJob = null
    }
}
