/*
 * Shows the transfer success screen as Compose content backed by a TransferSuccessViewModel that
 * Koin builds from the navigation args. While the view is at least STARTED, the view model's
 * one-off effects are collected and turned into navigation: a fragment result plus navigating up,
 * or a deep link to the recurring deposit screen or the VRP intro. Back presses go to the view
 * model as Done. When the view is created, a screen event is tracked, and on a first view of an
 * instant deposit a stored deposit count is updated and may start a VRP status check.
 */
package com.renterio.transfer_impl.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.properties.SessionIdentifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.EvleTixSettings
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.google.android.material.R as MaterialR
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.vrp.ui.navigation.IntroSource
import theme.AppTheme
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferSuccessFragment : BaseFragment() {
    val args: TransferSuccessFragmentArgs by navArgs()

    /**
     * Lives on the fragment instance rather than the view, so coming back to this fragment from
     * the back stack, which recreates only its view, does not count the deposit again.
     */
    private var depositCounted = false

    /**
     * Hands the nav args to the Koin definition, so the view model's inputs come from the
     * navigation arguments.
     */
    internal val viewModel by viewModel<TransferSuccessViewModel> {
        parametersOf(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val effects = viewModel.effects
        val owner = viewLifecycleOwner
        // This is tied to the view lifecycle, and repeatOnLifecycle stops collecting at STOP and
        // starts again at each START, so navigation never runs while the view is stopped or gone.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is SuccessView.Effect.NavigateTo.BackWithResult -> {
                            // The result has to be set before navigateUp so that the previous
                            // destination's listener for "transfer_flow" gets the finished flag,
                            // settlement estimate and amount when it resumes.
                            parentFragmentManager.setFragmentResult(
                                "transfer_flow",
                                bundleOf(
                                    "param_finished_transfer" to true,
                                    "settlement_estimate" to effect.settlementEstimate,
                                    "transfer_amount" to effect.amount
                                )
                            )

                            findNavController().navigateUp()
                        }

                        is SuccessView.Effect.NavigateTo.SolsaTiaScreen ->
                            navigateToMmfSolsaTiaScreen(effect.recurringDepositInfo)

                        SuccessView.Effect.NavigateTo.Vrp -> navigateToVrpIntro()
                    }
                }
            }
        }

        // Routes the system back press through the same Done action as the UI, so the view model
        // decides what effect follows.
        addBackPressedCallback {
            viewModel.handleAction(SuccessView.UIAction.Done)
        }

        // Registers SolsaTiaResultListener, given this fragment, for results sent under
        // "mmf_recurring_order_screen".
        setFragmentResultListener("mmf_recurring_order_screen", SolsaTiaResultListener(this))

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // collectAsState recomposes the content on each new uiState value.
                    TransferSuccessContent(state = viewModel.uiState.collectAsState().value, onAction = viewModel::handleAction)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.applyStatusBarColor(MaterialR.attr.colorPrimary)

        val viewModel = viewModel
        val properties = listOf(
            TransfersAnalytics.Page.TRANSFER_SUCCESS,
            viewModel.getTransferType(),
            SessionIdentifier(System.identityHashCode(viewModel).toString())
        )
        viewModel.analyticsUseCase.trackProperties(TransfersAnalytics.Event.TRANSFER_SUCCESS_SCREEN, properties)

        // True only the first time on this fragment instance and not when restored from saved
        // state. It is computed before the flag is set.
        val firstView = !depositCounted && savedInstanceState == null
        depositCounted = true
        if (firstView && viewModel.getTransferType() == TransfersAnalytics.TransferType.INSTANT_DEPOSIT) {
            val prefs = viewModel.sharedPrefsRepository
            // The VRP prompt is checked on every third instant deposit.
            if (prefs.getInt("user_instant_deposits_count") % 3 == 0) {
                // Launched in viewModelScope, so the check can outlive this view, and catch drops
                // any error the flow throws.
                viewModel.getVrpStatusUseCase.observeVrpStatus(false)
                    .onEach { status -> viewModel.onVrpPromptStatus(status) }
                    .catch { }
                    .launchIn(viewModel.viewModelScope)
            }
            // The count is read again and increased by one. For example, a stored 2 skips the
            // check and becomes 3, then the next deposit sees 3 and triggers the check.
            prefs.setInt(prefs.getInt("user_instant_deposits_count") + 1, "user_instant_deposits_count")
        }
    }

    private fun navigateToMmfSolsaTiaScreen(recurringDepositInfo: RecurringDepositInfo) {
        // inject resolves lazily, so the settings are created with the deposit info only when the
        // deep link is built.
        val rdSettings: EvleTixSettings by inject { parametersOf(recurringDepositInfo) }
        findNavController().navigateToDeepLinkWithDefaults(rdSettings)
    }

    private fun navigateToVrpIntro() {
        val vrpSettings: VrpFlowDependency by inject { parametersOf(IntroSource.INSTANT_DEPOSIT) }
        findNavController().navigateToDeepLinkWithDefaults(vrpSettings)
    }
}
