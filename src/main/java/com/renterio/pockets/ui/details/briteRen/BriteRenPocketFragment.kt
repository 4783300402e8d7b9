/*
 * Hosts a Compose screen inside a fragment: the view model's state is drawn by BriteRenScaffold,
 * and one-shot events from the view model become navigation calls. In onViewCreated, events are
 * collected on the view lifecycle while it is at least STARTED. Each event goes to a private
 * method that gets a destination from Koin, sometimes built from the event's data, and passes it
 * to navigateToDeepLinkWithDefaults. The bottom sheet is kept in step both ways.
 * DisplayBottomSheet pushes the view model's displayState onto the modal.
 * CloseBottomSheetOnGesture and the back handler report closes made from the modal back to the
 * view model.
 */
package com.renterio.pockets.ui.details.briteRen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.onboarding.ui.enablenotifications.PreviewDataProvider
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import contract.ExtendedContract
import kotlinx.coroutines.launch
import app.navigation.api.ActivityFeedDestination
import app.navigation.api.AppDeepLinkAction
import app.navigation.api.DepositWithdrawDestination
import app.navigation.api.MaxWithdrawalsTarget
import app.navigation.api.EvleTixSettings
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.resources.AttrResources
import theme.AppTheme

/**
 * The opt-in is required because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
class BriteRenPocketFragment : BaseFragment() {
    /**
     * Koin creates this lazily on first access, scoped to the fragment. The Compose content, the
     * back handler and the event collector all use this one instance.
     */
    val viewModel: BriteRenPocketViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate so they survive view recreation.
        setFragmentResultListener("transfer_flow", BriteRenResultListener(this, 0))

        // This listener also receives this fragment but gets 1 instead of 0, so the two request
        // keys reach BriteRenResultListener with different arguments.
        setFragmentResultListener("CASH_ISA_POCKET_UPSELL", BriteRenResultListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view tree lifecycle, which is the fragment's view lifecycle, so
            // the composition lives and dies with the fragment's view rather than with window
            // attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // For each composition, the compose lambda gets the modal and screen state and
                    // installs, in order, the back handler, the show/hide effect and the
                    // gesture-close effect.
                    BriteRenScaffold(
                        state = viewModel.state,
                        onEvent = viewModel::onEvent,
                        navigateBack = ::navigateBack,
                        compose = { modalState, screenState ->
                            handleBackPress(modalState)

                            DisplayBottomSheet(modalState, screenState)

                            CloseBottomSheetOnGesture(modalState, screenState)
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setStatusBarColorRes(AttrResources.colorPrimary)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Locals are captured before launching, so the coroutine is bound to this view's lifecycle
        // scope and ends when the view is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // no navigation runs while stopped. Whether events emitted in between are delivered
            // depends on the events flow itself.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is MaxWithdrawalsScreen -> navigateToMaxWithdrawalsScreen()
                        is WithdrawScreen -> navigateToWithdrawScreen()
                        is DepositScreen -> navigateToDepositScreen()
                        is ActivityFeedScreen -> navigateToActivity()
                        is ActivityFeedItem -> navigateToDeeplink(event.deeplink)
                        is TransferInScreen -> navigateToTransferInScreen(event.source)
                        is RepeatDepositsScreen -> navigateToRepeatDepositsScreen(event.recurringDepositInfo)
                        is SubscriptionUpsellScreen -> navigateToSubscriptionUpsell()
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToMaxWithdrawalsScreen() {
        // The lazy inject delegate resolves only when destination is first read on the next line,
        // so Koin is queried once per navigation call.
        val destination: MaxWithdrawalsTarget by inject()
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToWithdrawScreen() {
        // Withdraw and deposit use the same DepositWithdrawDestination type. They differ only in
        // the provider argument, 26 here against 25 in navigateToDepositScreen.
        val destination: DepositWithdrawDestination by inject { PreviewDataProvider(26)() as ParametersHolder }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToDepositScreen() {
        val destination: DepositWithdrawDestination by inject { PreviewDataProvider(25)() as ParametersHolder }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToActivity() {
        val destination: ActivityFeedDestination by inject { PreviewDataProvider(28)() as ParametersHolder }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToDeeplink(deepLink: String) {
        // The raw deep link string from the ActivityFeedItem event is the only Koin parameter used
        // to build the AppDeepLinkAction.
        val destination: AppDeepLinkAction by inject { parametersOf(deepLink) }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToTransferInScreen(source: BriteRenTransferInSource) {
        val destination: ExtendedContract by inject { parametersOf(source) }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToRepeatDepositsScreen(recurringDepositInfo: RecurringDepositInfo) {
        val destination: EvleTixSettings by inject { parametersOf(recurringDepositInfo) }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToSubscriptionUpsell() {
        val destination: SubscriptionDestination by inject { PreviewDataProvider(27)() as ParametersHolder }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    @Composable
    private fun handleBackPress(modalState: ModalBottomSheetState) {
        // While the sheet shows, system back goes to the view model as a sheet-close action;
        // otherwise it pops this fragment.
        BackHandler(enabled = modalState.isVisible) {
            // Only an event is sent. The modal itself is hidden by DisplayBottomSheet once the
            // screen state's displayState becomes ClosedState.
            viewModel.onEvent(event = BriteRenEvent.OnBottomSheetCloseClick)
        }
    }

    @Composable
    private fun CloseBottomSheetOnGesture(
        modalState: ModalBottomSheetState,
        screenState: BriteRenScreenState
    ) {
        // Runs again whenever modalState.currentValue changes. If modalState.isVisible is false while the screen
        // state still holds a sheet that is not ClosedState, the close action is sent so the view
        // model's sheet state follows the modal.
        LaunchedEffect(key1 = modalState.currentValue) {
            // Screen states other than Content have no sheet, so the effect does nothing for them.
            val contentState = screenState as? BriteRenScreenState.Content ?: return@LaunchedEffect
            // Equality is checked against the ClosedState.instance singleton, while
            // DisplayBottomSheet checks the ClosedState type.
            val isOpen = contentState.bottomSheetContentState.displayState != BriteRenState.ClosedState.instance

            // Example: the user swipes the sheet down, so currentValue becomes hidden and
            // isVisible is false while displayState is still open, and one close event is sent. A
            // hide started by ClosedState finds isOpen false and sends nothing, so no duplicate
            // close is produced.
            if (!modalState.isVisible && isOpen) {
                viewModel.onEvent(BriteRenEvent.OnBottomSheetCloseClick)
            }
        }
    }

    @Composable
    private fun DisplayBottomSheet(
        modalState: ModalBottomSheetState,
        screenState: BriteRenScreenState
    ) {
        // Non-Content states return before any effect is registered, so the modal is neither shown
        // nor hidden for them.
        val contentState = screenState as? BriteRenScreenState.Content ?: return
        // show and hide run in this composition-scoped coroutine, not in the effect's own. A
        // restart of the effect on a new displayState therefore does not cancel an animation that
        // is already running.
        val coroutineScope = rememberCoroutineScope()
        val displayState = contentState.bottomSheetContentState.displayState

        // Runs again only when displayState changes. ClosedState calls modalState.hide(); every other
        // state calls modalState.show().
        LaunchedEffect(key1 = displayState) {
            when (displayState) {
                is BriteRenState.ClosedState ->
                    coroutineScope.launch {
                        modalState.hide()
                    }
                else ->
                    coroutineScope.launch {
                        modalState.show()
                    }
            }
        }
    }
}
