/*
 * Hosts a Compose screen for setting up a cash ISA transfer-in and connects it to
 * BriteRenCreationViewModel. The Compose content sends UI actions to the view model. One-off
 * effects collected from the view model drive navigation to the summary, the provider or ISA-type
 * pickers, or the help sheet. Each picker reports back through a fragment result, which becomes
 * another view model action. Each time the view is created, it starts two loads in the view
 * model's scope, one for the form currency and one for the creation options, and records a
 * page-view event.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.events.BriteRenTransferInEvent
import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import java.util.Currency
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds2
import theme.AppTheme

internal class BriteRenCreationFragment : BaseFragment() {

    internal val viewModel by viewModel<BriteRenCreationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, not when the
        // ComposeView detaches, so the composition ends together with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // Back clicks pop this screen directly; every other UI event goes through the view
                // model's onAction.
                BriteRenCreationScaffoldContent(
                    parentFragment = this@BriteRenCreationFragment,
                    contextView = this,
                    onUIAction = viewModel::onAction,
                    onBackClick = findNavController()::popBackStack,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each picker answers under its own request and bundle keys (the picked ISA type's id, the
        // picked provider's name); a missing value is ignored.
        setFragmentResultListener("select_isa_account_key") { _, bundle ->
            bundle.getString("select_isa_id_key")?.let { id ->
                viewModel.onAction(BriteRenCreationAction.AccountTypeSelected(id))
            }
        }

        // Answers from the provider search screen opened by the ShowProviderPicker effect.
        setFragmentResultListener("search_text_item_key") { _, bundle ->
            bundle.getString("selected_text_item_key")?.let { item ->
                viewModel.onAction(BriteRenCreationAction.ProviderSelected(item))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so navigation is never attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect { effect ->
                    when (effect) {
                        is BriteRenCreationEffect.NavigateFurther -> {
                            findNavController().navigate(
                                BriteRenCreationFragmentDirections.actionToSummary(effect.criteria)
                            )
                        }
                        is BriteRenCreationEffect.ShowProviderPicker -> {
                            // Navigation arguments take arrays, so the provider list is copied
                            // into one before navigating.
                            val navigationModels: Array<String> = effect.providers.toTypedArray()
                            findNavController().navigate(
                                BriteRenCreationFragmentDirections.actionToSearchTextItems(
                                    items = navigationModels,
                                )
                            )
                        }
                        is BriteRenCreationEffect.ShowIsaTypePicker -> {
                            val navigationModels: Array<BriteRenAccountType> =
                                effect.accountTypes.toTypedArray()
                            findNavController().navigate(
                                BriteRenCreationFragmentDirections.actionToSelectAccountType(
                                    accountTypes = navigationModels,
                                )
                            )
                        }
                        // ShowHelp has no data, so it is matched by equality rather than by type.
                        BriteRenCreationEffect.ShowHelp -> {
                            HelpSheetLauncher.show(requireContext())
                        }
                    }
                }
            }
        }

        // This runs in the view model's scope, not the view's, so it keeps running if the view is
        // destroyed. It starts again each time onViewCreated runs, for example when the view is
        // recreated on returning from a picker.
        viewModel.viewModelScope.launch {
            // The fetched value is parsed as an ISO currency code. Currency.getInstance throws on
            // an unknown code, and runCatching turns that into null, so an invalid value leaves
            // the form state unchanged.
            viewModel.configRepository.fetchConfigUrl().apply {
                onRight { url ->
                    runCatching { Currency.getInstance(url) }.getOrNull()?.let { currency ->
                        viewModel.formState.value = viewModel.formState.value.copy(
                            currency = currency
                        )
                    }
                }
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.briteRenRepository.getCreationOptions().apply {
                // On success, the options are stored on the view model, and only the declaration
                // link is copied into the UI state.
                onRight { options ->
                    viewModel.options = options
                    viewModel.uiState.update {
                        it.copy(declarationUrl = options.transferInDeclarationLink)
                    }
                }
                // On failure, the UI state's validationError is set to the failure-subtitle and
                // try-again string keys, and the options are not set.
                onLeft {
                    viewModel.uiState.update {
                        it.copy(
                            validationError =
                                IntPair(
                                    StringResourceIds2.failureSubtitleStatusKey,
                                    StringResourceIds2.tryAgainKey,
                                )
                        )
                    }
                }
            }
        }
        // Track page view
        viewModel.analyticsUseCase.trackProperties(
            event = BriteRenTransferInEvent.INSTANCE,
            properties = listOf(TransferInEvents.Page.TRANSFER_IN_DETAILS),
        )
    }
}
