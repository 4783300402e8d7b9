/*
 * Shows a loan request form with amount, term and purpose, and sends every user action to
 * LoanRequestDetailsViewModel instead of handling it here. The view model's State is drawn by
 * render, which refills the amount field and the term and purpose rows. Its one-shot Effects go to
 * handle, which shows an error snackbar or a term picker, or navigates. The purpose chosen on
 * another screen comes back through onNavigationResult.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanRequestDetailsBinding
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.loans.LoanRequestDetailsView
import com.renterio.app.features.switching.view.models.loans.LoanTermStringResolver
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestDetailsViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.dialogs.views.picker.PlumPickerItem
import com.renterio.ui.dialogs.views.picker.PlumPickerSheetDialog
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoanRequestDetailsFragment : BaseFragment(R.layout.fragment_loan_request_details),
    NavigationResult {

    private val args by navArgs<LoanRequestDetailsFragmentArgs>()

    private val loanRequestDetailsViewModel: LoanRequestDetailsViewModel by viewModel {
        // The view model is built with the campaign and origin from the navigation arguments, so
        // those arguments must be present when it is first accessed.
        parametersOf(args.campaign, args.origin)
    }

    /**
     * Both resolvers are lazy because they need resources, which are only usable once the fragment
     * is attached.
     */
    private val loanTermStringResolver by lazy { LoanTermStringResolver(resources) }

    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    private val binding by viewBinding { FragmentLoanRequestDetailsBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays on hold until onViewCreated resumes it at the first pre-draw,
        // so the layout can be measured before it animates.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resume the postponed enter transition once the view is about to be drawn
        view.doOnPreDraw { startPostponedEnterTransition() }
        initializeToolbar()
        initializeScrollListener()
        initializeListeners()
        // System back goes to the view model, just as the toolbar's navigation icon does, so the
        // view model decides whether to emit GoBack.
        initializeBackPressCallback { loanRequestDetailsViewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        with(binding) {
            toolbarLoanIntro.setNavigationOnClickListener {
                loanRequestDetailsViewModel.onBackPressed()
            }
        }
    }

    private fun initializeScrollListener() {
        with(binding) {
            tieLoanIntroAmount.scrollOnFocus(nsvLoanIntro, tilLoanIntroAmount)
        }
    }

    private fun initializeListeners() {
        with(binding) {
            toolbarLoanIntro.setupShadowOnToolbarOnScroll(nsvLoanIntro)

            // Every text change passes the raw text to the view model, which parses and stores the
            // amount.
            tilLoanIntroAmount.doAfterTextChanged { text, _ ->
                loanRequestDetailsViewModel.onLoanAmountChange(text)
            }
            pmrLoanIntroTerm.setOnClickListener { loanRequestDetailsViewModel.onLoanTermClicked() }
            pmrLoanIntroPurpose.setOnClickListener { loanRequestDetailsViewModel.onLoanPurposeClicked() }
            mbLoanIntroContinue.setOnClickListener { loanRequestDetailsViewModel.onContinuePressed() }
        }
    }

    private fun initializeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. They
        // are registered before initialize(), so any state or effect it emits is caught.
        loanRequestDetailsViewModel.state.observe(viewLifecycleOwner, ::render)
        loanRequestDetailsViewModel.effect.observe(viewLifecycleOwner, ::handle)
        loanRequestDetailsViewModel.initialize()
    }

    private fun render(state: LoanRequestDetailsView.State?) {
        // A null state draws nothing and leaves the views as they are.
        state ?: return

        renderAmount(state.amount.amount)
        renderPurpose(state.purpose)
        renderTerm(state.term)
    }

    private fun renderAmount(amount: Double) {
        // The Double is written with toString, so 1500.0 shows as "1500.0".
        binding.tieLoanIntroAmount.setText(amount.toString())
    }

    private fun renderPurpose(purpose: LoanPurpose) {
        with(binding) {
            pmrLoanIntroPurpose.apply {
                setMenuTitle(getString(purpose.displayNameResource))
                setMenuLeftEmojiText(getString(purpose.emojiResource))
                setRightEditTitle(getString(R.string.changeKey))
                // The row shows as selected only once a real purpose is chosen. UNDEFINED still
                // provides a title and emoji through its resources.
                setSelectionState((purpose != LoanPurpose.UNDEFINED))
            }
        }
    }

    private fun renderTerm(term: LoanTerm) {
        with(binding) {
            pmrLoanIntroTerm.apply {
                setMenuTitle(loanTermStringResolver.resolveText(term))
                setRightEditTitle(getString(R.string.changeKey))
                // The same rule as for purpose applies: UNDEFINED draws the resolver's text but
                // without the selected state.
                setSelectionState((term != LoanTerm.UNDEFINED))
            }
        }
    }

    private fun handle(effect: LoanRequestDetailsView.Effect) {
        // Each effect is handled once as it arrives, while State is redrawn in full each time.
        when (effect) {
            is LoanRequestDetailsView.Effect.ShowValidationError -> showValidationErrorSnackBar(
                effect.validationErrors
            )

            is LoanRequestDetailsView.Effect.ShowLoanTermPicker -> showLoanTermPicker(effect.options)

            is LoanRequestDetailsView.Effect.NavigateTo -> handleNavigation(effect)
        }
    }

    private fun handleNavigation(navigation: LoanRequestDetailsView.Effect.NavigateTo) {
        when (navigation) {
            is LoanRequestDetailsView.Effect.NavigateTo.GoBack -> navigateBack()
            is LoanRequestDetailsView.Effect.NavigateTo.LoanPurpose -> navigateToLoanPurpose()
            is LoanRequestDetailsView.Effect.NavigateTo.AboutYou -> navigateToLoanAboutYou()
        }
    }

    private fun navigateBack() {
        // This pops this screen off the back stack and returns to the previous destination.
        findNavController().popBackStack()
    }

    private fun navigateToLoanPurpose() {
        findNavController().navigate(
            LoanRequestDetailsFragmentDirections.actionLoanRequestDetailsFragmentToLoanPurposeFragment()
        )
    }

    private fun navigateToLoanAboutYou() {
        findNavController().navigate(
            LoanRequestDetailsFragmentDirections.actionLoanRequestDetailsFragmentToLoanRequestAboutYouFragment()
        )
    }

    /**
     * The error resource ids are joined into one message under the multiple-errors title. The
     * snackbar is anchored to the continue button so the button stays visible.
     */
    private fun showValidationErrorSnackBar(errors: List<Int>) {
        showPlumSnackBarErrorToast(
            fragment = this,
            message = validationErrorResolver.resolve(R.string.loanMultipleErrorsTitleKey, errors),
            anchorView = binding.mbLoanIntroContinue
        )
    }

    /**
     * Each LoanTerm option is labelled with the same resolver used by renderTerm. The tapped
     * option is passed back to the view model, which then emits a new state.
     */
    private fun showLoanTermPicker(options: List<LoanTerm>) {
        PlumPickerSheetDialog.Builder(
            context = requireContext(),
            title = getString(R.string.loanTermKey),
            items = options.map { option ->
                PlumPickerItem(
                    nameToDisplay = loanTermStringResolver.resolveText(option),
                    item = option
                )
            }
        )
            .onItemClicked(loanRequestDetailsViewModel::onLoanTermSelected)
            .build()
            .show()
    }

    /**
     * The purpose screen returns its choice under "loan_purpose". A missing value, or a value that
     * is not a LoanPurpose, fails the safe cast and is ignored.
     */
    override fun onNavigationResult(result: Bundle) {
        (result.get("loan_purpose") as? LoanPurpose)
            ?.let(loanRequestDetailsViewModel::onLoanPurposeChange)
    }
}
