/*
 * Renders a loan-request form (purpose, amount, and a term split into years and months) and
 * forwards every user action to NewLoanViewModel, which holds the form state. onViewCreated wires
 * the toolbar, listeners and back handling, then observes five LiveData streams before calling
 * viewModel.initialize(). Status events open number sheets, the help sheet or an error snackbar,
 * and each selection goes back to the view model. Navigation events open the purpose picker or the
 * about-you screen, or pop the back stack. A purpose picked on another screen comes back through
 * onNavigationResult under the "loan_purpose" key.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentNewLoanBinding
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.models.NewLoanNavigation
import com.renterio.app.features.switching.view.models.NewLoanView
import com.renterio.app.features.switching.view.models.NewLoanViewStatus
import com.renterio.app.features.switching.view.viewmodels.NewLoanViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.isBlankOrNull
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.dialogs.views.PlumNumberSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumYearMonthRow
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * Implements NavigationResult so that a screen opened from here can hand a Bundle back through
 * onNavigationResult.
 */
class NewLoanFragment : BaseFragment(R.layout.fragment_new_loan), NavigationResult {

    private val viewModel: NewLoanViewModel by viewModel()
    private val binding by viewBinding(FragmentNewLoanBinding::bind)
    /**
     * Resolved through Koin and used only to build the snackbar text for validation errors.
     */
    private val multipleErrorsSnackBarTextResolver: MultipleErrorsSnackBarTextResolver by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // The system back press and the toolbar navigation icon both call onBackPressed, so the
        // view model decides whether to leave. The fragment pops the back stack only when the view
        // model emits GoBack.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListener()
        initializeScrollListener()
        initializeYearMonthListener()
    }

    private fun initializeTextInputListener() {
        // Each edit passes the raw Editable to the view model, and no parsing or validation
        // happens here.
        binding.tilAmountTextInputLayout.doAfterTextChanged { editable, _ ->
            viewModel.onLoanAmountTextChanged(editable)
        }
    }

    private fun initializeYearMonthListener() {
        binding.pymrLoanTerm.setOnPlumMenuRowYearMonthListener(object : PlumYearMonthRow.PlumYearMonthListener {
            override fun onYearClicked() = viewModel.onLoanTermYearClicked()
            override fun onMonthClicked() = viewModel.onLoanTermMonthClicked()
            // The row computes the total month count itself, and this passes it on to the view
            // model unchanged.
            override fun onViewUpdated(monthsTotal: Int) = viewModel.onLoanTermViewUpdated(monthsTotal)
        })
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvNewLoan)
    }

    private fun initializeViewModel() {
        // The term may be null, and the null value is passed straight to the row's setValues.
        viewModel.loanTermLiveData.observe(viewLifecycleOwner) { loanTerm ->
            handleLoanTerm(loanTerm)
        }
        viewModel.newLoanViewLiveData.observe(viewLifecycleOwner) { newLoanView ->
            handleNewLoanView(newLoanView)
        }
        viewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            handleViewStatus(viewStatus)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        viewModel.loanPurposeLiveData.observe(viewLifecycleOwner) { loanPurpose ->
            handleLoanPurpose(loanPurpose)
        }
        // Called only after all five observers are attached, so whatever initialize() posts
        // reaches views that are already bound.
        viewModel.initialize()
    }

    private fun handleLoanTerm(term: Int?) {
        setLoanTermValue(term)
    }

    /**
     * Applies a full snapshot of the form, overlapping with the separate purpose and term streams,
     * which update single fields.
     */
    private fun handleNewLoanView(view: NewLoanView) {
        setLoanPurpose(view.loanPurpose)
        setLoanAmount(view.loanAmount.amount)
        setLoanTermValue(view.loanMonthsDuration)
    }

    private fun setLoanTermValue(length: Int?) {
        binding.pymrLoanTerm.setValues(length)
    }

    private fun handleLoanPurpose(loanPurpose: LoanPurpose) {
        setLoanPurpose(loanPurpose)
    }

    private fun setLoanPurpose(loanPurpose: LoanPurpose) {
        binding.pmrWhatIsItFor.apply {
            setMenuTitle(getString(loanPurpose.displayNameResource))
            setMenuLeftEmojiText(getString(loanPurpose.emojiResource))
            // Switches the row's right side to its text layout so that the edit label set below is
            // shown.
            plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
            setRightEditTitle(getString(R.string.editKey))
        }
    }

    private fun setLoanAmount(amount: Double) {
        // Writes the amount only when isBlankOrNull returns false. Double.toString formats 1500 as
        // "1500.0".
        if (!isBlankOrNull(amount)) {
            binding.tieAmountTextInputLayout.setText(amount.toString())
        }
    }

    private fun initializeClickListeners() {
        binding.pmrWhatIsItFor.setOnClickListener {
            viewModel.onWhatIsItForRowClicked()
        }
        binding.mbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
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

    private fun handleViewStatus(status: NewLoanViewStatus) {
        // UpdateYears and UpdateMonths push values straight into the term row, while the sheet
        // cases only open a picker.
        when (status) {
            is NewLoanViewStatus.ValidationErrors -> showValidationErrorsSnackBar(status.errorListStringId)
            is NewLoanViewStatus.HelpBottomSheet -> showHelpBottomSheet()
            is NewLoanViewStatus.YearsBottomSheet -> showYearSelectionBottomSheet(status.numbersList)
            is NewLoanViewStatus.MonthsBottomSheet -> showMonthsSelectionBottomSheet(status.numbersList)
            is NewLoanViewStatus.UpdateYears -> binding.pymrLoanTerm.updateYears(status.years)
            is NewLoanViewStatus.UpdateMonths -> binding.pymrLoanTerm.updateMonths(status.months)
        }
    }

    private fun showYearSelectionBottomSheet(numbersList: List<Int>) {
        // The sheet does not update the term row itself. The chosen year count is only passed to
        // onLoanTermYearsSelected.
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfYearsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(number: Int) {
                    viewModel.onLoanTermYearsSelected(number)
                }
            })
            .build()
            .show()
    }

    private fun showMonthsSelectionBottomSheet(numbersList: List<Int>) {
        // Works the same as the year picker, but reports the chosen month count to
        // onLoanTermMonthsSelected.
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfMonthsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(number: Int) {
                    viewModel.onLoanTermMonthsSelected(number)
                }
            })
            .build()
            .show()
    }

    private fun showValidationErrorsSnackBar(errorListStringId: List<ErrorStringId>) {
        // The resolver merges the loan error title with every listed error string, and the
        // snackbar is anchored to the Continue button.
        showPlumSnackBarErrorToast(
            this,
            multipleErrorsSnackBarTextResolver.getMultipleErrorsSnackBarText(
                R.string.loanMultipleErrorsTitleKey,
                resources,
                errorListStringId
            ),
            binding.mbContinue
        )
    }

    private fun showHelpBottomSheet() {
        // context is null once the fragment is detached, and in that case the help sheet is
        // silently skipped.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    override fun onNavigationResult(result: Bundle) {
        // Any non-null value under this key must be a LoanPurpose, otherwise the cast below throws
        // ClassCastException. A missing key leaves the purpose unchanged.
        if (result.get("loan_purpose") != null) {
            val loanPurpose =
                result.get("loan_purpose") as LoanPurpose
            viewModel.onLoanPurposeChanged(loanPurpose)
        }
    }

    private fun handleNavigation(navigation: NewLoanNavigation) {
        // The fragment takes no navigation action of its own, and every move comes from the view
        // model's navigation stream.
        when (navigation) {
            is NewLoanNavigation.LoanPurpose -> navigateToLoanPurpose()
            is NewLoanNavigation.GoBack -> navigateBack()
            is NewLoanNavigation.AboutYou -> navigateToLoanAboutYou()
        }
    }

    private fun navigateToLoanAboutYou() {
        // Reached when the view model emits AboutYou, which in this class can follow the
        // onContinueClicked call.
        findNavController().navigate(NewLoanFragmentDirections.fromLoansIntroFragmentToLoanAboutYouFragment())
    }

    private fun navigateToLoanPurpose() {
        // The picker's choice returns later through onNavigationResult rather than through a
        // direct callback.
        findNavController().navigate(NewLoanFragmentDirections.actionNewLoanFragmentToLoanPurposeOldFragment())
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}

/**
 * Top-level constant holding the same string that onNavigationResult reads as a literal.
 */
const val LOAN_PURPOSE = "loan_purpose"
