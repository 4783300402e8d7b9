/*
 * Shows interest terms as rendered markdown and keeps the accept button disabled until the user
 * has scrolled to at least 90 percent of them, unless the text already fits on screen. The
 * fragment observes four view model streams, then calls initialize(); those streams drive
 * navigation, the button's loading and normal states, error snackbars and the terms content. The
 * toolbar and the button only forward clicks to the view model; any navigation waits for the event
 * it emits back. When terms arrive, the scroll check is deferred until the view has been laid out.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInterestTermsBinding
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.viewmodel.InterestTermsViewModel
import com.renterio.app.features.savings.view.views.BackNavigationEvent
import com.renterio.app.features.savings.view.views.BudgetControlNavigationEvent
import com.renterio.app.features.savings.view.views.InterestNavigationEvent
import com.renterio.app.features.savings.view.views.NavigationEvent
import com.renterio.app.features.savings.view.views.PocketNavigationEvent
import com.renterio.app.features.savings.view.views.PocketViewEffect
import com.renterio.app.features.savings.view.views.TermsViewState
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getMarkdownInstance
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.getVerticalScrolledPercent
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class InterestTermsFragment :
    BaseFragment(R.layout.fragment_interest_terms) {

    /**
     * Supplies the create-account model, the budget-control flag and the navigation details that
     * the view model is built from.
     */
    private val fragmentArgs: InterestTermsFragmentArgs by navArgs()
    /**
     * Koin passes these three values by position, so their order here is part of the contract with
     * the view model's definition.
     */
    private val viewModel: InterestTermsViewModel by viewModel {
        parametersOf(
            fragmentArgs.createAccountModel,
            fragmentArgs.isBudgetControl,
            fragmentArgs.navigationDetails,
        )
    }
    /**
     * Bound to the fragment's view, so it is read only between onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentInterestTermsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        val context = view.context
        initializeToolbar(context)
        setupClickListeners()
    }

    private fun initializeToolbar(context: Context) {
        binding.toolbar.apply {
            // Tints the navigation icons with the theme's primary colour, resolved from the view's
            // context.
            setNavigationButtonsColor(getThemedColor(context, R.attr.colorPrimary))
            setNavigationOnClickListener {
                // Back does not pop directly; the view model answers with a BackNavigationEvent,
                // which handleNavigationEvent turns into popBackStack.
                viewModel.onBackPressed()
            }
        }
    }

    private fun setupClickListeners() {
        binding.pmbAcceptContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are not duplicated when the
     * view is recreated.
     */
    fun initializeViewModel() {
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }
        viewModel.validationIssueSingleEventEdit.observe(viewLifecycleOwner) { validationIssue ->
            handleValidation(validationIssue)
        }
        viewModel.viewEffectLiveData.observe(viewLifecycleOwner) { viewEffect ->
            handleViewEffects(viewEffect)
        }
        viewModel.termsLiveData.observe(viewLifecycleOwner) { termsState ->
            handleTermsState(termsState)
        }
        // Runs after every observer is attached, so whatever initialize() posts already has a
        // receiver.
        viewModel.initialize()
    }

    private fun handleViewEffects(viewEffect: PocketViewEffect) {
        // Only LOADING, SUCCESS_CREATE and FAILED change the button; any other status is just
        // logged.
        when (viewEffect.status) {
            CreateEditPocketNetworkStatus.LOADING -> showButtonLoadingState()
            CreateEditPocketNetworkStatus.SUCCESS_CREATE -> showButtonNormalState()
            CreateEditPocketNetworkStatus.FAILED -> showButtonNormalState()
            else -> {
                Timber.d("Do nothing")
            }
        }
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is BackNavigationEvent -> findNavController().popBackStack()

            is PocketNavigationEvent -> {
                // Goes to the splitter screen with the created account's id and the navigation
                // details carried by the event.
                proceedToSplitter(navigationEvent)
            }

            is BudgetControlNavigationEvent -> navigateToBudgetControl()
            is InterestNavigationEvent -> Unit
        }
    }

    private fun navigateToBudgetControl() {
        findNavController().navigate(
            InterestTermsFragmentDirections.toNavGraphBudgetControlPayment(),
        )
    }

    private fun showButtonNormalState() {
        binding.pmbAcceptContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showButtonLoadingState() {
        binding.pmbAcceptContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun proceedToSplitter(pocketSpaceNavigationEvent: PocketNavigationEvent) {
        // Takes the route from AccountTypeSelectionListFragmentDirections rather than from this
        // fragment's own directions.
        findNavController().navigate(
            AccountTypeSelectionListFragmentDirections.toSplitter(
                pocketSpaceNavigationEvent.account.id,
                pocketSpaceNavigationEvent.navDetails,
            ),
        )
    }

    /**
     * Only COLOR, API_FAILURE and ACCOUNT_ALLOCATION_ERROR show a snackbar; other issues are
     * dropped.
     */
    private fun handleValidation(validationEvent: CreateEditPocketValidationIssue) {
        when (validationEvent) {
            CreateEditPocketValidationIssue.COLOR ->
                showPlumSnackBarErrorToast(getString(R.string.createPocketValidationColorMessageKey))

            CreateEditPocketValidationIssue.API_FAILURE ->
                showPlumSnackBarErrorToast(getString(R.string.pocketGeneralErrorKey))

            CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR ->
                showPlumSnackBarErrorToast(getString(R.string.pocketAllocationErrorKey))

            else -> {}
        }
    }

    private fun handleTermsState(termsState: TermsViewState) {
        when (termsState) {
            is TermsViewState.Success -> {
                showTerms(termsState.interestTerms)
            }

            // While terms load, the button shows its centred spinner, the same state used for
            // network loading.
            TermsViewState.Loading -> {
                showButtonLoadingState()
            }

            // Failure restores the button and shows a generic retry message; no terms are
            // rendered.
            TermsViewState.Failure -> {
                showButtonNormalState()
                showPlumSnackBarErrorToast(getString(R.string.tryAgainLaterKey))
            }
        }
    }

    private fun showTerms(interestTerms: String) {
        // Clears any loading spinner before the content is shown.
        showButtonNormalState()
        binding.tvMarkdownContent.apply {
            getMarkdownInstance(context).setMarkdown(this, interestTerms)
        }
        binding.nsvInterestTermsContainer.apply {
            // Waits until the rendered markdown has been laid out; measured before layout, the
            // container could report that it cannot scroll and wrongly enable the button.
            doOnPreDraw {
                initializeScrollListener()
            }
        }
    }

    internal fun initializeScrollListener() {
        with(binding) {
            // Direction 1 means downward; false means the whole text is already visible.
            if (!nsvInterestTermsContainer.canScrollVertically(
                    1,
                )
            ) {
                // If we can't scroll down, the content fits within the bounds.
                // The user should be able to press the button.
                enableContinueButton()
            } else {
                // The user should scroll through the contents before they can
                // press the button.
                pmbAcceptContinue.isEnabled = false
                // Scroll progress decides when the button becomes enabled.
                addOnScrollListener()
            }
        }
    }

    /**
     * Also sets the button's label, so the accept text appears only once the button can be
     * pressed.
     */
    internal fun enableContinueButton() {
        binding.pmbAcceptContinue.apply {
            isEnabled = true
            text = getString(R.string.acceptAndContinueKey)
        }
    }

    private fun addOnScrollListener() {
        with(binding) {
            // setOnScrollChangeListener keeps a single listener, so calling this again replaces
            // the old one rather than adding a second.
            nsvInterestTermsContainer.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                val scrollPercent =
                    (view as NestedScrollView).getVerticalScrolledPercent(scrollY)
                // For example, at 92 percent the button is enabled, while at 85 percent it stays
                // disabled; once enabled, scrolling back up never disables it again.
                if (!pmbAcceptContinue.isEnabled && scrollPercent >= 90) {
                    enableContinueButton()
                }
                // The toolbar is marked selected whenever the content is scrolled away from the
                // top, that is, whenever it can still scroll upward.
                toolbar.isSelected = view.canScrollVertically(-1)
            }
        }
    }
}
