/*
 * Shows a list of account types to pick from and reacts to a view model that takes the navigation
 * args as a parameter. Once the view exists, three coroutines collect the view model's state,
 * navigation and upsell flows, but only while the view is at least STARTED. Each state emission
 * rebuilds the list adapter, and taps on items go back to the view model. Navigation events move
 * up the back stack, open terms and conditions, or deep-link to a subscription screen. Upsell
 * events show error snackbars, toggle the progress bar, or deep-link to the splitter screen.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deeplink.actions.SplitterActionParams
import app.navigation.api.SplitterDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pockets.nav.LayoutIds
import app.pockets.nav.PocketDirections
import app.resources2.AppStrings
import app.ui.util.gone
import app.ui.util.visible
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentAccountTypeSelectionBinding
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class AccountTypeSelectionListFragment() :
    BaseFragment(LayoutIds.fragment_account_type_selection) {

    /**
     * Both this and args are lazy delegates, so args is read only when the view model is first
     * used, in onViewCreated, even though it is declared below.
     */
    private val viewModel: AccountTypeSelectionViewModel by viewModel {
        parametersOf(args)
    }

    private val args: AccountTypeSelectionListFragmentArgs by navArgs()
    private val binding: FragmentAccountTypeSelectionBinding by viewBinding(FragmentAccountTypeSelectionBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // This runs on every onViewCreated, so initialize is called again each time the view is
        // recreated, for example on returning from the back stack, while the view model itself is
        // kept.
        viewModel.initialize()
        // repeatOnLifecycle cancels each collector when the view drops below STARTED and restarts
        // it when the view is started again, so no UI work runs while the view is stopped. Each
        // collector needs its own launch because collect suspends until its flow ends, and a
        // single coroutine would never reach the second collector.
        val state = Lifecycle.State.STARTED
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    // A new adapter is set on every emission, so the whole list is rebound from
                    // uiState.products instead of being diffed, and the adapter's enabled flag
                    // always matches the latest state.
                    viewModel.uiState.collect { uiState ->
                        binding.recyclerView.adapter = AccountTypeAdapter(
                            accounts = uiState.products,
                            isHighestAccountEnabled = uiState.isHighestEnabled,
                            handler = ::handleCreateAccountAction,
                        )
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    viewModel.navigationEventsFlow.collect { event -> handleEvent(event) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    // This flow carries CreateEditPocketEvent values: validation issues, network
                    // status changes and pocket navigation.
                    viewModel.upsellEventsFlow.collect { event ->
                        when (event) {
                            is CreateEditPocketEvent.PocketValidationIssueEvent -> {
                                when (event.issue) {
                                    CreateEditPocketValidationIssue.COLOR -> {
                                        SnackBarUtils.showErrorWithOffset(
                                            fragment = this@AccountTypeSelectionListFragment,
                                            messageKey = getString(AppStrings.createPocketValidationColorMessageKey))
                                    }
                                    CreateEditPocketValidationIssue.API_FAILURE -> {
                                        SnackBarUtils.showErrorWithOffset(
                                            fragment = this@AccountTypeSelectionListFragment,
                                            messageKey = getString(AppStrings.pocketGeneralErrorKey)
                                        )
                                    }
                                    CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR -> {
                                        SnackBarUtils.showErrorWithOffset(
                                            fragment = this@AccountTypeSelectionListFragment,
                                            messageKey = getString(AppStrings.pocketAllocationErrorKey)
                                        )
                                    }
                                    // These two issues have empty branches, so they produce no
                                    // message on this screen.
                                    CreateEditPocketValidationIssue.MISSING_NAME -> { }
                                    CreateEditPocketValidationIssue.ZERO_GOAL -> { }
                                }
                            }
                            is CreateEditPocketEvent.NetworkStatusEvent -> {
                                when (event.status) {
                                    // LOADING is the only status that shows the progress bar.
                                    // Every other status hides it, whether the call succeeded,
                                    // failed or moves on.
                                    CreateEditPocketNetworkStatus.LOADING -> {
                                        binding.progressBar.visible()
                                    }
                                    CreateEditPocketNetworkStatus.SUCCESS_CREATE -> {
                                        binding.progressBar.gone()
                                    }
                                    CreateEditPocketNetworkStatus.SUCCESS_EDIT -> {
                                        binding.progressBar.gone()
                                    }
                                    CreateEditPocketNetworkStatus.FAILED -> {
                                        binding.progressBar.gone()
                                    }
                                    CreateEditPocketNetworkStatus.CONTINUE_TO_NEXT_SCREEN -> {
                                        binding.progressBar.gone()
                                    }
                                }
                            }
                            is CreateEditPocketEvent.PocketNavigationEvent -> {
                                // The bar is hidden before leaving the screen, so it does not stay
                                // visible if the user navigates back.
                                binding.progressBar.gone()
                                findNavController().navigateToDeepLinkWithDefaults(
                                    deepLinkDestination = get<SplitterDestination> {
                                        parametersOf(
                                            SplitterActionParams(
                                                pocketToShowOnTop = event.account.id
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the adapter's item handler. It passes each action unchanged to the view model.
     */
    private fun handleCreateAccountAction(
        action: CreateAccountAction,
    ) {
        viewModel.handleCreateAccountAction(
            action = action,
        )
    }

    /**
     * Each navigation case is handled exactly once per event, since the collector calls this for
     * each emission.
     */
    private fun handleEvent(event: CreateAccountNavigation) {
        when(event){
            is CreateAccountNavigation.DismissNavigation -> findNavController().navigateUp()
            is CreateAccountNavigation.InterestAccountNavigation -> {
                // The generated global action carries the event's interest account as its argument
                // to the terms and conditions screen.
                val action =
                    PocketDirections
                        .globalActionToTermsAndConditions(interestAccount = event.account)
                findNavController().navigate(action)
            }
            is CreateAccountNavigation.PremiumUpsellNavigation -> {
                // The subscription destination is resolved from Koin with no parameters and opened
                // through the same deep-link helper as the splitter screen.
                findNavController().navigateToDeepLinkWithDefaults(
                    deepLinkDestination = get<SubscriptionDestination> { parametersOf() }
                )
            }
        }
    }
}
