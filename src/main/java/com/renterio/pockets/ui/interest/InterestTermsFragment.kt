/*
 * Shows the interest terms as markdown and lets the user accept them, either to leave the screen
 * or to convert the pockets named in the terms mode. onViewCreated wires the toolbar and the
 * accept button, then starts two collectors that run only while the view is at least STARTED. The
 * first renders termsFlow states: button state, the markdown, navigation and errors. The second
 * renders actionFlow pocket events: deep-link navigation, network status and validation messages.
 * Only after both are launched does it set the terms state to Idle, request the terms and record a
 * screen-view analytics event.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deeplink.actions.SplitterActionParams
import logging.Logger
import app.navigation.api.SplitterDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pockets.nav.LayoutIds
import app.pockets.nav.ViewIds
import app.resources.AttrResources
import app.resources2.AppStrings
import app.ui.scroll.ScrollHelper
import app.ui.util.createMarkdown
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import app.binding3.InterestTermsBinding
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.pockets.ui.create.CreateEditPocketEvent
import com.renterio.pockets.ui.create.CreateEditPocketNetworkStatus
import com.renterio.pockets.ui.create.CreateEditPocketValidationIssue
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InterestTermsFragment : BaseFragment(LayoutIds.fragment_interest_terms) {
    private val navArgs by navArgs<InterestTermsFragmentArgs>()
    /**
     * The view model is given the terms mode of the navigation arguments (the account to create,
     * or the pockets to convert, with its interest type).
     */
    private val viewModel by viewModel<InterestTermsViewModel> { parametersOf(navArgs.termsMode) }
    /**
     * Exposes the layout's views through the generated InterestTermsBinding, bound to the
     * fragment's view.
     */
    val binding by viewBinding(InterestTermsBinding::bind)

    /**
     * The collectors use repeatOnLifecycle, so they only start collecting once the view reaches
     * STARTED, after this method has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        binding.toolbar.apply {
            // Tints the navigation icons with the colour the current theme gives for iconBrand.
            setNavigationButtonsColor(context.resolveDataValue(AttrResources.iconBrand))
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Accepting the terms of a conversion shows the button's progress and converts the pockets
        // (its result comes back on termsFlow, below); otherwise accepting only leaves the screen.
        binding.acceptContinueButton.setOnClickListener {
            // The mode is read from the view model at click time rather than from navArgs.
            val mode = viewModel.termsMode
            if (mode is TermsMode.AccountConversion) {
                binding.acceptContinueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                // Runs in the view model's scope, so the conversion is not cancelled when the
                // fragment's view is destroyed mid-request.
                viewModel.viewModelScope.launch { viewModel.convertAccounts(mode.pocketIds) }
            } else {
                findNavController().popBackStack()
            }
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on the next start, so the view is never touched while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state maps to one UI reaction; a Loading state simply leaves the screen.
                viewModel.termsFlow.collect { create ->
                    when (create) {
                        is TermsCreationState.Loading -> findNavController().navigateUp()

                        is TermsCreationState.Idle -> {
                            // Idle puts the button into its loading look, so it cannot be used as
                            // a call to action until the terms arrive.
                            binding.acceptContinueButton.setState(
                                PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        }

                        is TermsCreationState.SuccessfulCreation -> {
                            // The terms are markdown text, rendered into markdownContent below.
                            val terms = create.interestTerms

                            binding.acceptContinueButton.setState(
                                PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)

                            // Builds a markdown renderer from the content view's context and
                            // writes the terms into that view.
                            createMarkdown(binding.markdownContent.context)
                                .setMarkdown(binding.markdownContent, terms)

                            // Hands the terms container and this fragment to
                            // InterestTermsScrollRunnable through ScrollHelper.runOnLayout, after
                            // the new content has been set.
                            ScrollHelper.runOnLayout(binding.termsContainer, InterestTermsScrollRunnable(binding.termsContainer, this@InterestTermsFragment))
                        }

                        is TermsCreationState.Empty -> {
                            // Posts an empty bundle under this key to the parent fragment manager;
                            // for a listener registered there, the key alone is the signal.
                            parentFragmentManager.setFragmentResult("pockets_conversion_successful", Bundle())
                            // Passing false pops every destination above
                            // pocketsConversionSelectionFragment but keeps that screen, so the
                            // user lands back on the selection list.
                            findNavController().popBackStack(
                                ViewIds.pocketsConversionSelectionFragment,
                                false
                            )
                        }

                        is TermsCreationState.Failure -> {
                            // The button goes back to its call-to-action state so the user can try
                            // again, and the state's own message resource is shown.
                            binding.acceptContinueButton.setState(
                                PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)

                            SnackBarUtils.showErrorWithOffset(
                                this@InterestTermsFragment,
                                getString(create.messageRes),
                                null,
                                6
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This flow carries pocket events shared with the create/edit flow; only the cases
                // below react on this screen.
                viewModel.actionFlow.collect { create ->
                    when (create) {
                        is CreateEditPocketEvent.PocketNavigation -> {
                            // Opens the splitter for the account of the event
                            val params = SplitterActionParams(pocketToShowOnTop = create.account.id)
                            // The local delegate resolves the deep link from Koin on first use, in
                            // the next line, passing params to its definition.
                            val splitterDeepLink by inject<SplitterDeepLink> { parametersOf(params) }
                            findNavController().navigateToDeepLinkWithDefaults(splitterDeepLink)
                        }

                        is CreateEditPocketEvent.NetworkStatus -> {
                            // LOADING shows the spinner; SUCCESS_CREATE and FAILED both restore
                            // the call-to-action state.
                            when (create.status) {
                                CreateEditPocketNetworkStatus.LOADING -> {
                                    binding.acceptContinueButton.setState(
                                        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                                }

                                CreateEditPocketNetworkStatus.SUCCESS_CREATE -> {
                                    binding.acceptContinueButton.setState(
                                        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                }

                                CreateEditPocketNetworkStatus.FAILED -> {
                                    binding.acceptContinueButton.setState(
                                        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                }

                                else -> {
                                    // Any other status changes nothing on screen and is only
                                    // logged.
                                    Logger.log("Do nothing")
                                }
                            }
                        }

                        is CreateEditPocketEvent.PocketValidationIssue -> {
                            when (create.issue) {
                                // MISSING_NAME and ZERO_GOAL cause no visible change here.
                                CreateEditPocketValidationIssue.MISSING_NAME -> {
                                }

                                CreateEditPocketValidationIssue.ZERO_GOAL -> {
                                }

                                // Each of the three remaining issues shows its own string in the
                                // same error snackbar call, with the same offset and null
                                // argument.
                                CreateEditPocketValidationIssue.COLOR -> {
                                    val message =
                                        getString(AppStrings.StringResourceIds.createPocketValidationColorMessageKey)
                                    SnackBarUtils.showErrorWithOffset(
                                        this@InterestTermsFragment,
                                        message,
                                        null,
                                        6
                                    )
                                }

                                CreateEditPocketValidationIssue.API_FAILURE -> {
                                    val message =
                                        getString(AppStrings.StringResourceIds.pocketGeneralErrorKey)
                                    SnackBarUtils.showErrorWithOffset(
                                        this@InterestTermsFragment,
                                        message,
                                        null,
                                        6
                                    )
                                }

                                CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR -> {
                                    val message =
                                        getString(AppStrings.StringResourceIds.pocketAllocationErrorKey)
                                    SnackBarUtils.showErrorWithOffset(
                                        this@InterestTermsFragment,
                                        message,
                                        null,
                                        6
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }

        // Emitting Idle first puts the button into its loading look before the terms request
        // starts.
        viewModel.termsEvents.emitInScope(viewModel.viewModelScope, TermsCreationState.Idle)

        // The request runs in the view model's scope, so it does not depend on this view staying
        // alive.
        viewModel.viewModelScope.launch { viewModel.getInterestTerms() }

        // Records the screen view with a fixed page name and source; the third argument is passed
        // as null.
        viewModel.analyticsUseCase.track(
            PocketEvents.INTEREST_TERMS_SCREEN,
            mapOf(
                "page_name" to "interest_detailed_terms",
                "source" to "interest_summary"
            ),
            null
        )
    }
}
