/*
 * Shows a Compose success screen after a cash ISA transfer-in and turns its button actions into
 * navigation. The screen passes UI actions to the view model, which sends them back through its
 * events channel. The fragment collects that channel while its view is started. For either action,
 * it injects a deposit deep link and navigates there, removing the transfer-in graph from the back
 * stack.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import app.navigation.api.BriteRenDepositLink
import theme.AppTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.ids.NavIds
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs

class BriteRenTransferInSuccessFragment : BaseFragment() {

    private val viewModel: TransferInSuccessViewModel by viewModel()

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = ComposeView(requireContext()).apply {
        // Disposing the composition with the view tree lifecycle ties it to the fragment's view
        // rather than the fragment, which can outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                SuccessScreen(viewModel::onUIAction)
            }
        }
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // receiveAsFlow consumes each event once, so a navigation event already handled is not
        // replayed when collection restarts.
        val events = viewModel.events.receiveAsFlow()
        val lifecycleOwner = viewLifecycleOwner
        // Navigation events are only handled while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Below STARTED the collector is cancelled, so events sent in the meantime are not
            // received until the view is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { action ->
                    when (action) {
                        is SuccessScreenAction.PrimaryAction -> {
                            // The only difference between the two branches is this Koin parameter:
                            // PrimaryAction resolves the link with false and SecondaryAction with
                            // true.
                            val navigatorDetails: BriteRenDepositLink by inject {
                                parametersOf(false)
                            }

                            findNavController().navigateToDeepLink(
                                deepLinkAction = navigatorDetails,
                                navOptions = NavOptions.Builder().apply {
                                    applySlideHorizontalTransitions()
                                    // An inclusive pop removes the transfer-in graph itself, so
                                    // pressing back from the deposit destination does not return
                                    // to this success screen.
                                    setPopUpTo(NavIds.nav_cash_isa_transfer_in, true)
                                }.build()
                            )
                        }
                        is SuccessScreenAction.SecondaryAction -> {
                            val navigatorDeposit: BriteRenDepositLink by inject {
                                parametersOf(true)
                            }
                            findNavController().navigateToDeepLink(
                                deepLinkAction = navigatorDeposit,
                                navOptions = NavOptions.Builder().apply {
                                    applySlideHorizontalTransitions()
                                    setPopUpTo(NavIds.nav_cash_isa_transfer_in, true)
                                }.build()
                            )
                        }
                    }
                }
            }
        }

        setupDefaultBackAction()
        // The safe call skips the status bar colour when the fragment is not attached to an
        // activity.
        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimary)

    }

}
