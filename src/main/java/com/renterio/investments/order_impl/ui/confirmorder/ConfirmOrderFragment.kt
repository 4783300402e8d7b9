/*
 * Shows the order-confirmation screen as a Compose view and turns the view model's one-shot
 * effects into navigation and fragment results. Result listeners set up at creation handle replies
 * from the splitter flow and from the upsell. The effect loop runs only while the view is started.
 * Depending on the effect, it closes the fund order flow, opens the splitter or opens the
 * subscription upsell. Each path that closes the flow posts a result and then pops
 * nav_graph_fund_order inclusively.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deeplink.actions.SplitterActionParams
import app.navigation.api.SplitterDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.view.BaseFragment
import alvonia.ids.AlvoNiaIds
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

internal class ConfirmOrderFragment : BaseFragment() {

    private val args: ConfirmOrderFragmentArgs by navArgs()

    /**
     * The view model is created lazily with args.navArgs as its Koin parameter, so first access
     * reads the navigation arguments.
     */
    internal val viewModel: ConfirmOrderViewModel by viewModel { parametersOf(args.navArgs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate, once per fragment instance, rather than once
        // per view. Results arrive only when the fragment is at least STARTED.
        setFragmentResultListener(
            "KEY_SPLITTER_RESULT",
            ::onSplitterResult,
        )
        // The same key is set again on the parent fragment in onUpsellEffect, which passes the
        // upsell outcome one level up.
        setFragmentResultListener("ETF_UPSELL_EFFECT", ::onUpsellEffect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDefaultBackAction()

        val effects = viewModel.effect
        // Collection is bound to the view's lifecycle, not the fragment's.
        // repeatOnLifecycle(STARTED) cancels it on stop and restarts it on start, so no effect is
        // handled while the screen is in the background.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        ConfirmOrderEffect.CompleteAlvoNiaFlow -> {
                            // The result is set before popping, so the listening screen receives
                            // it once it is back on top.
                            setFragmentResult(
                                "KEY_ORDER_COMPLETED",
                                Bundle(),
                            )
                            // With inclusive set to true, the fund order graph itself is removed,
                            // not only the screens above it.
                            findNavController().popBackStack(
                                AlvoNiaIds.nav_graph_fund_order,
                                true,
                            )
                        }

                        ConfirmOrderEffect.NavigateToSplitter -> {
                            val splitterAction = SplitterActionParams(
                                isFromAlvoNia = true,
                                trackedSourceName = "fund_buy_screen_order_confirmed",
                            )
                            navigateToSplitter(
                                findNavController(),
                                splitterAction,
                            )
                        }

                        is ConfirmOrderEffect.Upsell -> {
                            // The Upsell effect's own data is not read here; only the navigation
                            // happens.
                            navigateToUpsell(
                                findNavController(),
                            )
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view, so it is rebuilt
            // whenever onCreateView runs again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    ConfirmOrderScaffold(this@ConfirmOrderFragment)
                }
            }
        }
    }

    private fun navigateToSplitter(navController: NavController, splitterAction: SplitterActionParams) {
        // The destination is resolved from Koin on each call, with the action passed as its
        // parameter.
        val destination: SplitterDestination by inject { parametersOf(splitterAction) }
        navController.navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToUpsell(navController: NavController) {
        val destination: SubscriptionDestination by inject { parametersOf() }
        navController.navigateToDeepLinkWithDefaults(destination)
    }

    private fun onSplitterResult(key: String, bundle: Bundle) {
        // The incoming key is ignored. A saved split tells the screen that listens that the
        // splitter step is done, any other result that the order is; either way the fund order
        // graph is left, as on Done.
        setFragmentResult(
            if (bundle.getBoolean("KEY_SPLITTER_RESULT_SAVED")) "KEY_SPLITTER_STEP_COMPLETED" else "KEY_ORDER_COMPLETED",
            Bundle(),
        )
        findNavController().popBackStack(
            AlvoNiaIds.nav_graph_fund_order,
            true,
        )
    }

    private fun onUpsellEffect(key: String, bundle: Bundle) {
        // The reported outcome is always ETF buy plus success, whatever key and bundle arrive.
        val etfResult = EtfResultArgs(
            etfResultType = SchemeOrderConstants.ETF_BUY,
            etfOrderOutcome = SchemeOrderConstants.SUCCESS,
        ).toBundle()
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment.
        requireParentFragment().setFragmentResult(
            "ETF_UPSELL_EFFECT",
            etfResult,
        )
    }

}
