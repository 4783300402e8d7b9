/*
 * Hosts the transfer confirmation screen as a Compose view backed by a Koin-built view model.
 * `onCreate` can leave the transfers graph early when a deep link arrives without usable
 * arguments. `onCreateView` records an analytics event and starts the loads that depend on the
 * transfer mode. It also starts collecting one-off effects from the view model, which lead to
 * navigation or error toasts. Finally it returns a `ComposeView` whose screen sends user actions
 * to a `ConfirmationUiActionHandler`.
 */
package com.renterio.transfer_impl.ui.confirmation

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
import com.renterio.platform.extensions.hasDeepLinkMatch
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import theme.AppTheme
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings as StringResourceIds2
import app.navigation.api.PhoneVerificationRepository
import support.navigateToSupport
import app.transfer.res.ViewIds

internal class TransferConfirmationFragment : BaseFragment() {
    /**
     * The view model's Koin parameters are produced by `ConfirmationArgsProvider`, built from this
     * fragment and the value 1.
     */
    internal val viewModel: TransferConfirmationViewModel by viewModel {
        ConfirmationArgsProvider(this, 1).invoke() as ParametersHolder
    }

    internal val navArgs: TransferConfirmationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is opened through this deep link, it needs either a non-empty
        // identifier or a verified token. Without either, the whole transfers graph is popped;
        // `inclusive = true` removes the graph itself too.
        if (arguments.hasDeepLinkMatch("/_app/deep-links/faster-payment-confirm", String())) {
            val hasFastPaymentArgs =
                navArgs.identifier.isNotEmpty() || !navArgs.verifiedVopToken.isNullOrEmpty()
            if (!hasFastPaymentArgs) {
                findNavController().popBackStack(ViewIds.nav_graph_transfers, true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs each time the view is created, so returning from the back stack records the
        // event again.
        viewModel.trackEvent(TransfersAnalytics.Event.TRANSFER_CONFIRMATION, emptyList())

        val details = viewModel.details

        // A settlement estimate is only prepared when there is an origin id. With a null
        // `originId`, neither branch below runs.
        if (details.originId != null) {
            // Check if it will need to look up the settlement estimate
            if (details.transferMode == TransferMode.Withdrawal ||
                viewModel.isInterPocketInterestTransfer(details) ||
                details.transferMode == TransferMode.BriteRenWithdrawal
            ) {
                // The checked `originId` is copied into a local, so the coroutine uses the same
                // value that was tested above.
                val originId = details.originId
                // `isLoading` is set before the estimate request starts, so the screen shows
                // loading while `getSettlementEstimate` runs.
                viewModel.state.update { viewState ->
                    viewState.copy(isLoading = true)
                }
                viewModel.viewModelScope.launch {
                    viewModel.getSettlementEstimate(originId)
                }
            } else if (details.transferMode == TransferMode.MMFWithdrawal) {
                // For MMF withdrawals the estimate is a fixed `NextWorkingDay` value set directly,
                // with no lookup.
                viewModel.state.update { viewState ->
                    viewState.copy(
                        originDestination = viewState.originDestination.copy(
                            settlementEstimate = ConfirmationView.SettlementEstimate.NextWorkingDay,
                        ),
                    )
                }
            }
        }

        // Only MMF deposits request this status.
        if (details.transferMode == TransferMode.MMFDeposit) {
            viewModel.viewModelScope.launch {
                viewModel.getMmfSolsaTiaStatus()
            }
        }

        // The info box is loaded for every transfer mode.
        viewModel.viewModelScope.launch {
            viewModel.getInfoBox()
        }

        val effects = viewModel.effects
        val owner = viewLifecycleOwner
        // Collection is tied to the view lifecycle. It starts each time the view reaches STARTED
        // and is cancelled when the view drops below it, so effects are not handled while the
        // fragment is stopped.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is ConfirmationView.Effect.NavigateTo.SuccessScreen -> {
                            try {
                                // `navigate` throws `IllegalArgumentException` when the action
                                // cannot be resolved from the current destination. Here that
                                // exception is only logged, and the screen stays put.
                                findNavController().navigate(
                                    TransferConfirmationFragmentDirections.ToSuccessFragment(effect.transferData)
                                )
                            } catch (e: IllegalArgumentException) {
                                Logger2.d(e)
                            }
                        }

                        ConfirmationView.Effect.NavigateTo.ErrorScreen -> {
                            // Injected lazily with this fragment as its parameter, so the
                            // repository is resolved only when an error-screen effect actually
                            // arrives.
                            val contactUs: PhoneVerificationRepository by this@TransferConfirmationFragment.inject {
                                parametersOf(this@TransferConfirmationFragment)
                            }
                            findNavController().navigateToSupport(contactUs)

                        }

                        ConfirmationView.Effect.UnverifiedFundingSource -> {
                            this@TransferConfirmationFragment.showErrorWithOffset(
                                message = getString(StringResourceIds2.transferConfirmation_unverifiedFundingSourceError),
                            )

                        }

                        is ConfirmationView.Effect.DepositFailed -> {
                            // The effect builds its own message and needs a context to do so;
                            // `requireContext` is safe here because collection only runs while the
                            // view is STARTED.
                            this@TransferConfirmationFragment.showErrorWithOffset(
                                message = effect.getMessage(requireContext()),
                            )
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree lifecycle rather
            // than when the window detaches, so it follows the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The handler receives the same view model the fragment uses, so actions from
                    // the screen change the state and effects that this fragment observes.
                    ConfirmationScreenWrapper(
                        fragment = this@TransferConfirmationFragment,
                        onAction = ConfirmationUiActionHandler(viewModel),
                    )
                }
            }
        }
    }
}
