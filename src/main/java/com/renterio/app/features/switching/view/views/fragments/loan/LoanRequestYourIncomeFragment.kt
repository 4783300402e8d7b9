/*
 * Screen of a loan request where the user enters gross annual income and picks an employment
 * status. Clicks, back presses and text edits go straight to the view model, which answers through
 * two observed streams: a state that is drawn into the employment status row, and one-off effects
 * that fill the income field, show help, show validation errors or navigate. onViewCreated wires
 * the view, toolbar, back handling and listeners before it observes the view model and calls
 * initialize(), so anything emitted at start has a live UI to land on.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentStatusStringResolver
import com.renterio.app.features.switching.view.models.loans.LoanRequestYourIncomeView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestYourIncomeViewModel
import com.renterio.app.databinding.FragmentLoanRequestYourIncomeBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getMarkdownInstance
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanRequestYourIncomeFragment : BaseFragment(R.layout.fragment_loan_request_your_income) {
    private val binding by viewBinding { FragmentLoanRequestYourIncomeBinding.bind(it) }
    private val loanRequestYourIncomeViewModel by viewModel<LoanRequestYourIncomeViewModel>()

    /**
     * Lazy because resources can only be read once the fragment is attached, which is not yet true
     * while its fields are being set up.
     */
    private val loanEmploymentStatusStringResolver by lazy { LoanEmploymentStatusStringResolver(resources) }
    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
        initializeToolbar()
        // Both the system back press and the toolbar's navigation icon go to the view model, which
        // decides whether to emit GoBack rather than popping here.
        initializeBackPressCallback { loanRequestYourIncomeViewModel.onBackPressed() }
        initializeListeners()
        // Runs last so every observer and listener exists before initialize() can emit anything.
        initializeViewModel()
    }

    private fun initializeView() {
        binding.tvDisclaimer.let {
            getMarkdownInstance(it.context).setMarkdown(
                it,
                getString(R.string.loans_yourIncomeDisclaimer)
            )
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                loanRequestYourIncomeViewModel.onHelpClicked()
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            loanRequestYourIncomeViewModel.onBackPressed()
        }

        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvLoanYourIncome)
    }

    private fun initializeListeners() {
        binding.tieGrossAnnualIncome.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Scrolls the scroll view to the field's top offset when it gains focus, bringing
                // the income input into view.
                binding.nsvLoanYourIncome.smoothScrollTo(0, v.top)
            }
        }

        // Every edit is passed to the view model, which keeps the income value; the fragment holds
        // no copy.
        binding.tilGrossAnnualIncome.doAfterTextChanged { text, _ ->
            loanRequestYourIncomeViewModel.onIncomeChanged(text)
        }

        binding.pmrEmploymentStatus.setOnClickListener {
            loanRequestYourIncomeViewModel.onEmploymentStatusClicked()
        }

        binding.mbDone.setOnClickListener {
            loanRequestYourIncomeViewModel.onDonePressed()
        }
    }

    private fun initializeViewModel() {
        loanRequestYourIncomeViewModel.run {
            // Both streams are tied to the view lifecycle, so nothing is delivered after the view
            // is destroyed.
            state.observe(viewLifecycleOwner, Observer(::render))
            effect.observe(viewLifecycleOwner, Observer(::handle))

            initialize()
        }
    }

    /**
     * A null state draws nothing and leaves the row as it was.
     */
    private fun render(state: LoanRequestYourIncomeView.State?) {
        state?.let {
            // The resolver returns null when no status text applies. In that case the row shows
            // the choose placeholder and an unselected state. Any non-null text is shown as the
            // title and marks the row selected.
            loanEmploymentStatusStringResolver.resolve(
                employmentStatus = it.employmentStatus,
                employerName = it.employerName
            ).let {
                binding.pmrEmploymentStatus.setMenuTitle(
                    it ?: getString(R.string.chooseWithDotsKey)
                )
                binding.pmrEmploymentStatus.setRightEditTitle(
                    getString(R.string.changeKey)
                )
                binding.pmrEmploymentStatus.setSelectionState(
                    it != null
                )
            }
        }
    }

    private fun handle(effect: LoanRequestYourIncomeView.Effect?) {
        // Null effects are ignored, so the when below only sees real effects.
        effect ?: return

        when (effect) {
            is LoanRequestYourIncomeView.Effect.ShowHelp -> {
                // With no context (fragment detached) the help sheet is skipped.
                context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
            }

            is LoanRequestYourIncomeView.Effect.ShowIncome -> {
                showIncomeAmount(effect.income)
            }

            is LoanRequestYourIncomeView.Effect.ShowValidationError -> {
                showErrorSnackBar(errors = effect.errors)
            }

            is LoanRequestYourIncomeView.Effect.NavigateTo -> {
                navigateTo(effect)
            }
        }
    }

    private fun showIncomeAmount(income: Amount) {
        // Writes only the amount part of the Amount into the field as plain text.
        binding.tieGrossAnnualIncome.setText(income.amount.toString())
    }

    private fun showErrorSnackBar(errors: List<Int>) {
        // The list of error string ids is merged under the multiple-errors title into one message,
        // shown in a snackbar anchored to the done button.
        validationErrorResolver.resolve(
            titleResourceId = R.string.loanMultipleErrorsTitleKey,
            errors = errors
        ).let {
            showPlumSnackBarErrorToast(this, it, binding.mbDone)
        }
    }

    private fun navigateTo(destination: LoanRequestYourIncomeView.Effect.NavigateTo) {
        when (destination) {
            is LoanRequestYourIncomeView.Effect.NavigateTo.GoBack -> {
                // Leaves this screen by popping the back stack instead of navigating to a named
                // destination.
                findNavController().popBackStack()
            }
            is LoanRequestYourIncomeView.Effect.NavigateTo.EmploymentStatus -> {
                navigateToEmploymentStatus()
            }
            is LoanRequestYourIncomeView.Effect.NavigateTo.LoanRequest -> {
                navigateToLoanRequest()
            }
        }
    }

    private fun navigateToEmploymentStatus() {
        findNavController().navigate(
            LoanRequestYourIncomeFragmentDirections.actionLoanRequestYourIncomeFragmentToLoanEmploymentStatusFragment()
        )
    }

    private fun navigateToLoanRequest() {
        findNavController().navigate(
            LoanRequestYourIncomeFragmentDirections.actionLoanRequestYourIncomeFragmentToLoanRequestFragment()
        )
    }
}
