/*
 * Runs the loan preferences screen as a thin view over LoanPreferencesViewModel. Toolbar, text and
 * click events are forwarded to the view model, which answers through two observed streams. The
 * state stream redraws the term and purpose rows. The effect stream carries one-off actions:
 * showing help, writing an amount into the field, opening the term picker, showing validation
 * errors and navigating. onViewCreated sets up the toolbar and listeners first and calls
 * initialize() only after both observers are attached.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanPreferencesBinding
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.loans.LoanPreferencesView
import com.renterio.app.features.switching.view.models.loans.LoanTermStringResolver
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanPreferencesViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.dialogs.views.picker.PlumPickerItem
import com.renterio.ui.dialogs.views.picker.PlumPickerSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanPreferencesFragment : BaseFragment(R.layout.fragment_loan_preferences) {

    /**
     * Obtained through Koin's viewModel delegate, so it follows the Android ViewModel lifetime
     * rather than the lifetime of the fragment's view.
     */
    private val loanPreferencesViewModel by viewModel<LoanPreferencesViewModel>()
    private val binding by viewBinding(FragmentLoanPreferencesBinding::bind)
    /**
     * Lazy so that resources is first read when something is rendered, after the fragment is
     * attached; reading it during construction would throw.
     */
    private val loanTermStringResolver by lazy { LoanTermStringResolver(resources) }
    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        with(binding) {
            toolbar.setupShadowOnToolbarOnScroll(nsvPreferences)
            toolbar.setRightClickToolbarListener(
                object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        loanPreferencesViewModel.onHelpClicked()
                    }
                }
            )
            toolbar.setNavigationOnClickListener {
                loanPreferencesViewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        with(binding) {
            etPreferencesAmount.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // Fires on every edit, including the setText in renderLoanAmount, so an
                        // amount pushed by the view model is passed straight back to it; a null
                        // Editable is forwarded as null.
                        loanPreferencesViewModel.onLoanAmountChanged(editable?.toString())
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            pmrPreferencesTerm.setOnClickListener {
                loanPreferencesViewModel.onLoanTermClicked()
            }
            pmrPreferencesPurpose.setOnClickListener {
                loanPreferencesViewModel.onLoanPurposeClicked()
            }
            mbDone.setOnClickListener {
                loanPreferencesViewModel.onDonePressed()
            }
        }
    }

    private fun initializeViewModel() {
        with(loanPreferencesViewModel) {
            // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered again on the next onViewCreated.
            state.observe(viewLifecycleOwner) { render(it) }
            effect.observe(viewLifecycleOwner) { handle(it) }
            initialize()
        }
    }

    private fun render(state: LoanPreferencesView.State?) {
        // Null states are ignored; a non-null state always redraws both rows together.
        state?.let {
            renderTerm(it.term)
            renderPurpose(it.purpose)
        }
    }

    private fun renderTerm(term: LoanTerm) {
        with(binding.pmrPreferencesTerm) {
            setMenuTitle(loanTermStringResolver.resolveText(term))
            setRightEditTitle(getString(R.string.changeKey))
            // The row counts as selected only when a term is chosen: LoanTerm.UNDEFINED leaves it
            // unselected, while any other term selects it.
            setSelectionState(term != LoanTerm.UNDEFINED)
        }
    }

    private fun renderPurpose(purpose: LoanPurpose) {
        with(binding.pmrPreferencesPurpose) {
            // The title and emoji are both read from resource ids held by the LoanPurpose value,
            // so UNDEFINED needs valid ids too.
            setMenuTitle(getString(purpose.displayNameResource))
            setMenuLeftEmojiText(getString(purpose.emojiResource))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(purpose != LoanPurpose.UNDEFINED)
        }
    }

    private fun handle(effect: LoanPreferencesView.Effect?) {
        // Null effects are dropped before dispatch.
        effect ?: return
        when (effect) {
            is LoanPreferencesView.Effect.ShowHelp -> context?.let {
                PlumHelpSheetDialogHelper.showHelpDialog(it)
            }
            is LoanPreferencesView.Effect.ShowLoanAmount -> renderLoanAmount(effect.amount)
            is LoanPreferencesView.Effect.ShowLoanTermPicker -> showLoanTermPicker(effect.options)
            is LoanPreferencesView.Effect.ShowValidationError -> showValidationErrorSnackBar(effect.errors)
            is LoanPreferencesView.Effect.NavigateTo -> navigateTo(effect)
        }
    }

    private fun renderLoanAmount(loanAmount: Amount) {
        // Replaces whatever the user typed with the plain string form of the amount, which also
        // triggers the watcher above.
        binding.etPreferencesAmount.setText(loanAmount.amount.toString())
    }

    /**
     * Each option is labelled by the resolver and carries the LoanTerm itself, and the clicked
     * item is handed to onLoanTermSelected.
     */
    private fun showLoanTermPicker(options: List<LoanTerm>) {
        PlumPickerSheetDialog.Builder(
            requireContext(),
            getString(R.string.loanTermKey),
            options.map { PlumPickerItem(loanTermStringResolver.resolveText(it), it) }
        )
            .onItemClicked { loanPreferencesViewModel.onLoanTermSelected(it) }
            .build()
            .show()
    }

    private fun showValidationErrorSnackBar(errors: List<Int>) =
        showPlumSnackBarErrorToast(
            this,
            validationErrorResolver.resolve(R.string.loanMultipleErrorsTitleKey, errors),
            binding.mbDone
        )

    private fun navigateTo(destination: LoanPreferencesView.Effect.NavigateTo) {
        // GoBack pops this screen off the back stack; the other two push the purpose or request
        // screen through the matching action in LoanPreferencesFragmentDirections.
        when (destination) {
            LoanPreferencesView.Effect.NavigateTo.GoBack ->
                findNavController().popBackStack()
            LoanPreferencesView.Effect.NavigateTo.LoanPurpose ->
                navigateToLoanPurpose()
            LoanPreferencesView.Effect.NavigateTo.LoanRequest ->
                navigateToLoanRequest()
        }
    }

    private fun navigateToLoanPurpose() {
        findNavController().navigate(
            LoanPreferencesFragmentDirections.actionLoanPreferencesFragmentToLoanPurposeFragment()
        )
    }

    private fun navigateToLoanRequest() {
        findNavController().navigate(
            LoanPreferencesFragmentDirections.actionLoanPreferencesFragmentToLoanRequestFragment()
        )
    }
}
