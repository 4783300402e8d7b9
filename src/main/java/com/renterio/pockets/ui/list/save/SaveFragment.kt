/*
 * Hosts the save screen as a Compose view and turns each SaveState from the view model's eventFlow
 * into a navigation step. onCreateView starts two coroutines tied to the view lifecycle: one
 * collects eventFlow into handleState, and the other calls viewModel.load(). It then returns the
 * ComposeView that renders SaveScreenContent with this fragment. handleState dispatches on the
 * state's type. Done and withdraw states go to the transfer destination through
 * navigateToTransfers, and the idle state leaves the screen. The remaining SaveAction and
 * SaveEvent cases either resolve a deep link from Koin, often with values from the state, or
 * navigate with a SaveNavigation value.
 */
package com.renterio.pockets.ui.list.save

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
import com.renterio.platform.view.BaseFragment
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import theme.AppTheme
import kotlinx.coroutines.launch
import app.pockets.nav.ViewIds
import app.navigation.api.BriteRenOnboardingDestination
import app.navigation.api.DeepLink
import app.navigation.api.MmfCreationDestination
import app.navigation.api.PocketDetailsDestination
import app.navigation.api.PocketsAccountBinding
import app.navigation.api.PocketsCacheBinding
import app.navigation.api.PocketsSyncBinding
import app.navigation.api.PocketsTimelineBinding
import app.navigation.api.SplitterDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.TransferDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SaveFragment : BaseFragment() {
    internal val viewModel: SaveViewModel by viewModel { SaveFragmentLoggingAction() }
    /**
     * Read in handleState for navigatedFromOnboarding, which decides how the idle state leaves the
     * screen.
     */
    internal val navArgs: SaveFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // repeatOnLifecycle cancels the collector when the view drops below STARTED and starts a
        // new one when it returns, so handleState only runs while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { handleState(it) }
            }
        }

        // This block also restarts on each return to STARTED, so viewModel.load() is called again
        // every time the screen comes back to the foreground, not only after creation.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.load()
            }
        }

        addBackPressedCallback {
            SaveIdleStateAction()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, the
            // same owner that scopes the two coroutines above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(SaveScreenContent(fragment = this@SaveFragment))
            }
        }
    }

    /**
     * Checks the two plain state objects first, then matches SaveAction and SaveEvent subtypes,
     * each in its own nested when.
     */
    private fun handleState(state: SaveState) { when (state) {
        SaveDoneState -> navigateToTransfers(Mode.DEPOSIT)
        SaveIdleState -> {
            // When the screen was reached from onboarding, it is not popped; requestLock() is
            // called instead.
            if (navArgs.navigatedFromOnboarding) {
                requestLock()
            } else {
                // Pops up to and including nav_graph_save. popBackStack returns false when that
                // destination is not on the back stack, and navigateUp is the fallback in that
                // case.
                val isHandled = findNavController().popBackStack(ViewIds.nav_graph_save, true)
                if (isHandled.not()) {
                    findNavController().navigateUp()
                }
            }
        }

        is SaveAction -> when (state) {
            SaveAction.OpenBrain -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<DeepLink>().value,
            )

            SaveAction.OpenSplitter -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<SplitterDestination> { parametersOf() }.value,
            )

            is SaveAction.Withdraw -> navigateToTransfers(Mode.WITHDRAW)
        }

        is SaveEvent -> when (state) {
            // Most SaveEvent cases pass a Koin-resolved deep link to
            // navigateToDeepLinkWithDefaults. CreateInterestPocket and GetRewarded instead call
            // navigate directly with SaveNavigation values built from the event's fields.
            SaveEvent.Retry -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<PocketsAccountBinding>().value,
            )

            is SaveEvent.CreateInterestPocket -> findNavController().navigate(
                SaveNavigation.ToTermsAndConditions(state.account)
            )

            is SaveEvent.Details -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<PocketDetailsDestination> {
                    // Each inject call creates a new Lazy, and .value resolves it at once, so the
                    // link is built when the event is handled. For example, Details events with
                    // ids 1 and 2 produce two separate PocketDetailsDestination links.
                    parametersOf(state.id)
                }.value,
            )

            is SaveEvent.GetRewarded -> findNavController().navigate(
                SaveNavigation.ToGetRewarded(
                    interestRate = state.interestRate,
                    leftEmoji = state.firstEmoji,
                    rightEmoji = state.secondEmoji
                )
            )

            is SaveEvent.InterestUpsell -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<PocketsSyncBinding> {
                    // shouldNavigateToTerms from the event is the only parameter passed to
                    // PocketsSyncBinding, as state.source is for SubscriptionDestination below.
                    parametersOf(state.shouldNavigateToTerms)
                }.value,
            )

            is SaveEvent.Upsell -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<SubscriptionDestination> {
                    parametersOf(state.source)
                }.value,
            )

            is SaveEvent.Dismiss -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<MmfCreationDestination>().value
            )

            is SaveEvent.DepositToMmfPocket -> {
                // The target pocket travels as destinationId with Mode.TRANSFER_IN, so
                // TransferDestination receives a whole TransferDetails rather than the bare Mode
                // that navigateToTransfers passes.
                val details = TransferDetails(
                    mode = Mode.TRANSFER_IN,
                    destinationId = state.id,
                )
                navigateToDeepLinkWithDefaults(
                    navController = findNavController(),
                    deepLink = inject<TransferDestination> {
                        parametersOf(details)
                    }.value,
                )
            }

            is SaveEvent.Skip -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<PocketsCacheBinding>().value,
            )

            SaveEvent.OpenBriteRenDetails -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<PocketsTimelineBinding>().value
            )

            SaveEvent.Refresh -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<BriteRenOnboardingDestination> {
                    parametersOf()
                }.value,
            )

            SaveEvent.DepositToBriteRen -> navigateToDeepLinkWithDefaults(
                navController = findNavController(),
                deepLink = inject<TransferDestination> {
                    // This resolves the same TransferDestination that navigateToTransfers uses,
                    // with Mode.DEPOSIT_TO_CASH_ISA given inline.
                    parametersOf(Mode.DEPOSIT_TO_CASH_ISA)
                }.value
            )
        }
    } }

    /**
     * Resolves TransferDestination with only the given Mode as its Koin parameter. For example,
     * SaveDoneState passes Mode.DEPOSIT and SaveAction.Withdraw passes Mode.WITHDRAW, and both
     * then go through navigateToDeepLinkWithDefaults with this fragment's NavController.
     */
    fun navigateToTransfers(mode: Mode) {
        navigateToDeepLinkWithDefaults(
            navController = findNavController(),
            deepLink = inject<TransferDestination> {
                parametersOf(mode)
            }.value,
        )
    }
}
