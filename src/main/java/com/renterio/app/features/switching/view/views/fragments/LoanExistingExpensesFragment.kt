/*
 * Shows a screen where the user enters existing loan payments and monthly outgoings. Each user
 * action goes to LoanExistingExpensesViewModel, and each outcome comes back through LiveData. The
 * view model is built with the bank display name from the navigation arguments. Its three streams
 * set the subtitle, prefill both fields and rebuild the footer links. They also emit navigation
 * events that handleNavigation turns into back, help sheet, next screen or browser actions.
 * onViewCreated registers the listeners before it attaches the observers and calls initialize().
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanExistingExpensesBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.switching.view.models.LoanExistingExpensesNavigation
import com.renterio.app.features.switching.view.models.LoanExistingExpensesView
import com.renterio.app.features.switching.view.viewmodels.LoanExistingExpensesViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.isBlankOrNull
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoanExistingExpensesFragment : BaseFragment(R.layout.fragment_loan_existing_expenses) {

    /**
     * Read lazily from the fragment's argument bundle, so it is first used when the view model is
     * created.
     */
    private val args: LoanExistingExpensesFragmentArgs by navArgs()

    /**
     * Koin passes the bank display name into the view model's definition as its parameter.
     */
    private val viewModel: LoanExistingExpensesViewModel by viewModel {
        parametersOf(args.bankDisplayName)
    }

    private val binding: FragmentLoanExistingExpensesBinding by viewBinding(FragmentLoanExistingExpensesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // Listeners go in before the view model is observed. When a stored amount is written into
        // a field, the text watchers fire and send it back to the view model.
        initializeListeners()
        // System back goes to the view model, just like the toolbar's navigation icon, so the view
        // model decides what back does on both paths.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            })
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListener()
        initializeScrollListeners()
    }

    private fun initializeClickListeners() {
        binding.mbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun initializeTextInputListener() {
        binding.etExistingLoanPayments.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, including setText calls from this fragment. A null Editable
            // is passed on as null.
            override fun afterTextChanged(editable: Editable?) {
                val editableText = editable?.toString()
                viewModel.onExistingLoanPaymentsTextChanged(editableText)
            }

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.etYourMonthlyOutgoings.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val editableText = editable?.toString()
                viewModel.onYourMonthlyOutgoingsTextChanged(editableText)
            }

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    private fun initializeScrollListeners() {
        with(binding) {
            setupShadowOnToolbarOnScroll(toolbar, nsvLoanYourIncome)
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            bankDisplayNameLiveData.observe(viewLifecycleOwner) { handleBankDisplayName(bankDisplayName = it) }
            loanExistingExpensesViewLiveData.observe(viewLifecycleOwner) {
                handleLoanExistingExpensesView(loanExistingExpensesView = it)
            }
            loanExistingExpensesNavigation.observe(viewLifecycleOwner) { handleNavigation(navigation = it) }
            initialize()
        }
    }

    private fun handleBankDisplayName(bankDisplayName: String) {
        // Fills the loanExistingExpensesTitleKey format with the bank name and shows the result as
        // the subtitle.
        binding.pstvExistingExpenses.setScreenSubtitle(
            getString(
                R.string.loanExistingExpensesTitleKey,
                bankDisplayName
            )
        )
    }

    private fun handleLoanExistingExpensesView(loanExistingExpensesView: LoanExistingExpensesView) {
        // A field is filled only when the view state carries an amount that isBlankOrNull does not
        // reject. Otherwise the field keeps its current text.
        loanExistingExpensesView.loanPayments?.amount?.let {
            if (!isBlankOrNull(it)) {
                setExistingLoanPaymentsAmount(it)
            }
        }
        loanExistingExpensesView.monthlyOutgoings?.amount?.let {
            if (!isBlankOrNull(it)) {
                setMonthlyOutgoingsAmount(it)
            }
        }
        // The footer is rebuilt on every view state emission, not just once.
        setExistingExpensesFooter()
    }

    private fun setMonthlyOutgoingsAmount(amount: Double) {
        // Double.toString keeps a decimal part, so 250 becomes "250.0". The new text also fires
        // the field's watcher, which reports the value back through
        // onYourMonthlyOutgoingsTextChanged.
        binding.etYourMonthlyOutgoings.setText(amount.toString())
    }

    private fun setExistingLoanPaymentsAmount(amount: Double) {
        // Same as above: the text set here comes back through onExistingLoanPaymentsTextChanged.
        binding.etExistingLoanPayments.setText(amount.toString())
    }

    private fun setExistingExpensesFooter() {
        binding.tvExistingExpensesFooter.apply {
            // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Each boldWithStyle call gets one phrase, a span in the theme's colorPrimary and a
            // click span. Terms and privacy taps go to the view model, which answers with
            // navigation events that carry the url.
            text =
                SpannableString.valueOf(getString(R.string.loanExistingExpensesFooterKey)).boldWithStyle(
                    getString(R.string.termsConditionsKey),
                    ForegroundColorSpan(getThemedColor(context, R.attr.colorPrimary)),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel.onTermsClicked()
                        }
                    }).boldWithStyle(getString(R.string.privacyPolicyKey),
                    ForegroundColorSpan(getThemedColor(context, R.attr.colorPrimary)),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel.onPrivacyClicked()
                        }
                    })
        }
    }

    private fun showHelpBottomSheet() {
        // If the fragment is no longer attached, the context is null and no sheet is shown.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    /**
     * Every screen change in this fragment comes through this stream. No click handler navigates
     * directly.
     */
    private fun handleNavigation(navigation: LoanExistingExpensesNavigation) {
        when (navigation) {
            is LoanExistingExpensesNavigation.GoBack -> {
                navigateBack()
            }
            is LoanExistingExpensesNavigation.HelpBottomSheet -> {
                showHelpBottomSheet()
            }
            is LoanExistingExpensesNavigation.LoanYourPreferences -> {
                navigateToLoanYourPreferences()
            }
            is LoanExistingExpensesNavigation.LoansPrivacy -> {
                // Privacy and terms events each carry their own url and open it the same way.
                navigateToBrowser(navigation.url)
            }
            is LoanExistingExpensesNavigation.LoansTermsAndConditions -> {
                navigateToBrowser(navigation.url)
            }
        }
    }

    private fun navigateToLoanYourPreferences() {
        // Uses the generated action from LoanExistingExpensesFragmentDirections and passes no
        // arguments to the next screen.
        findNavController().navigate(
            LoanExistingExpensesFragmentDirections.actionLoanExistingExpensesFragmentToLoanYourPreferencesFragment()
        )
    }

    private fun navigateToBrowser(url: String) {
        // requireActivity throws if the fragment is detached when the event arrives.
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }

    private fun navigateBack() {
        // Pops this screen off the back stack and returns to the destination that led here.
        findNavController().popBackStack()
    }
}
