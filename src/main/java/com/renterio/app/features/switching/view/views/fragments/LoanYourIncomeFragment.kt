/*
 * Collects a loan applicant's income details: pay frequency, income amount, employment status and
 * how long they have been with their primary bank. Clicks, text edits and year/month row events
 * are all forwarded to LoanYourIncomeViewModel, which answers through six LiveData streams
 * observed here. The observers are attached before viewModel.initialize() runs, so whatever
 * initialization posts already has a live observer. Pickers such as the pay frequency, years and
 * months sheets open only when the view model emits a matching view status, and the user's pick
 * goes back to the view model. Navigation events from the view model become nav controller
 * actions.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.EmploymentData
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.IncomePayFrequencyType
import com.renterio.app.features.switching.view.models.LoanYourIncomeNavigation
import com.renterio.app.features.switching.view.models.LoanYourIncomeView
import com.renterio.app.features.switching.view.models.LoanYourIncomeViewStatus
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.viewmodels.LoanYourIncomeViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.IncomePayFrequencyAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.databinding.FragmentLoanYourIncomeBinding
import com.renterio.app.utils.isBlankOrNull
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.dialogs.views.PlumNumberSheetDialog
import com.renterio.ui.menu.PlumYearMonthRow
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The layout id given to BaseFragment is the view that the binding below is bound to.
 */
class LoanYourIncomeFragment : BaseFragment(R.layout.fragment_loan_your_income) {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: LoanYourIncomeViewModel by viewModel()

    /**
     * Every use of the binding happens from onViewCreated onward or in callbacks registered there.
     */
    private val binding: FragmentLoanYourIncomeBinding by viewBinding(FragmentLoanYourIncomeBinding::bind)

    /**
     * Injected through Koin and used only to build the combined text for validation errors.
     */
    private val multipleErrorsSnackBarTextResolver: MultipleErrorsSnackBarTextResolver by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired before the LiveData observers and before initialize, so the UI can
        // react to events as soon as the first state arrives.
        initializeToolbar()

        initializeListeners()

        // System back does not pop directly; the view model decides, and the actual pop happens in
        // navigateBack when GoBack is emitted.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }

        initializeViewModel()
    }

    //region Listeners
    private fun initializeToolbar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    // The right toolbar button is handled as help; the view model replies with a
                    // HelpBottomSheet status.
                    viewModel.onHelpClicked()
                }
            })

            // Toolbar up navigation goes through the same view model path as the system back
            // press.
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListener()
        initializeScrollListeners()
        initializeYearMonthListener()
    }

    private fun initializeClickListeners() {
        // These rows open nothing themselves; the view model replies with a view status or a
        // navigation event.
        binding.pmrHowOften.setOnClickListener {
            viewModel.onHowOftenRowClicked()
        }

        binding.pmrEmploymentStatus.setOnClickListener {
            viewModel.onEmploymentStatusRowClicked()
        }

        binding.mbContinue.setOnClickListener {
            // Validation is up to the view model; failures come back as a ValidationErrors status.
            viewModel.onContinueClicked()
        }
    }

    private fun initializeYearMonthListener() {
        binding.pymrHowLongBank.setOnPlumMenuRowYearMonthListener(
            object : PlumYearMonthRow.PlumYearMonthListener {
                override fun onYearClicked() {
                    viewModel.onBankLengthYearClicked()
                }

                override fun onMonthClicked() {
                    viewModel.onBankLengthMonthClicked()
                }

                // The row reports one total in months rather than separate years and months.
                override fun onViewUpdated(monthsTotal: Int) {
                    viewModel.onBankLengthViewUpdated(monthsTotal)
                }
            }
        )
    }

    private fun initializeTextInputListener() {
        // Every change to the text reaches the view model, including changes made by
        // setIncomeAmount when a saved state is restored.
        binding.tieIncomeTextInputLayout.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Not implemented
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Not implemented
                }

                override fun afterTextChanged(p0: Editable?) {
                    // A null Editable is passed on as null rather than as empty text.
                    viewModel.onIncomeAmountTextChanged(p0?.toString())
                }
            }
        )
    }

    private fun initializeScrollListeners() {
        // The toolbar shadow follows the scroll position of the nested scroll view.
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvLoanYourIncome)

        binding.tieIncomeTextInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The scroll target is the outer input layout, so its label is brought into view
                // with the field.
                scrollToEditText(binding.tilIncomeTextInputLayout)
            }
        }
    }

    private fun scrollToEditText(editText: View) {
        // The view's top offset within its parent is used as the y coordinate to scroll to.
        binding.nsvLoanYourIncome.smoothScrollTo(0, editText.top)
    }
    //endregion

    //region ViewModel
    private fun initializeViewModel() {
        initializeLiveData()
        viewModel.initialize()
    }

    private fun initializeLiveData() {
        viewModel.bankLengthLiveData.observe(viewLifecycleOwner) { bankLength ->
            handleBankLength(bankLength)
        }

        viewModel.primaryBankLiveData.observe(viewLifecycleOwner) { primaryBank ->
            handlePrimaryBank(primaryBank)
        }

        viewModel.loanYourIncomeViewLiveData.observe(viewLifecycleOwner) { loanYourIncomeView ->
            handleLoanYourIncomeView(loanYourIncomeView)
        }

        viewModel.incomePayFrequencyLiveData.observe(viewLifecycleOwner) { incomePayFrequencyType ->
            handleIncomePayFrequency(incomePayFrequencyType)
        }

        viewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            handleViewStatus(viewStatus)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
    }

    /**
     * A null length is passed to the row unchanged.
     */
    private fun handleBankLength(bankLength: Int?) {
        setBankLengthValue(bankLength)
    }

    private fun handlePrimaryBank(primaryBank: String) {
        // The row's hypertitle is the formatted string with the primary bank name filled in.
        binding.pymrHowLongBank.setMenuHypertitle(
            getString(
                R.string.howLongHaveYouBeenWithKey,
                primaryBank
            )
        )
    }

    private fun handleIncomePayFrequency(incomePayFrequencyType: IncomePayFrequencyType) {
        setIncomePayFrequencyValue(incomePayFrequencyType)
    }

    private fun setIncomePayFrequencyValue(incomePayFrequencyType: IncomePayFrequencyType) {
        binding.pmrHowOften.setMenuTitle(getString(incomePayFrequencyType.displayNameResource))
    }

    /**
     * Restores a full snapshot of the form; the employment title is touched only when
     * employmentData is non-null, while bank length is set even when it is null.
     */
    private fun handleLoanYourIncomeView(loanYourIncomeView: LoanYourIncomeView) {
        setIncomePayFrequencyValue(loanYourIncomeView.payHowOften)
        setIncomeAmount(loanYourIncomeView.incomeAmount.amount)
        loanYourIncomeView.employmentData?.let { setEmploymentDataValue(it) }
        setBankLengthValue(loanYourIncomeView.bankCustomerLength)
    }

    private fun setBankLengthValue(length: Int?) {
        binding.pymrHowLongBank.setValues(length)
    }

    /**
     * The field is written only when the extension check passes; the text is Double.toString, so
     * 2500 shows as "2500.0" and, through the text watcher, is sent back to the view model.
     */
    private fun setIncomeAmount(incomeAmount: Double) {
        if (!incomeAmount.isBlankOrNull()) {
            binding.tieIncomeTextInputLayout.setText(incomeAmount.toString())
        }
    }

    private fun setEmploymentDataValue(employmentData: EmploymentData) {
        val defaultText = getString(employmentData.employmentStatus.displayNameResource)

        // With employer details, the title is the status text and employer name formatted
        // together; without them it is the status text alone.
        val mainText = employmentData.employerDetails?.let {
            getString(
                R.string.somethingAtSomethingKey,
                defaultText,
                it.employerName
            )
        } ?: defaultText

        binding.pmrEmploymentStatus.setMenuTitle(mainText)
    }

    private fun handleViewStatus(viewStatus: LoanYourIncomeViewStatus) {
        // Year and month pickers show the number list the view model offers; UpdateYears and
        // UpdateMonths are what actually change the row.
        when (viewStatus) {
            is LoanYourIncomeViewStatus.IncomePayFrequencyBottomSheet -> showIncomePayFrequencyBottomSheet()
            is LoanYourIncomeViewStatus.YearsBottomSheet -> showYearSelectionBottomSheet(viewStatus.numbersList)
            is LoanYourIncomeViewStatus.MonthsBottomSheet -> showMonthsSelectionBottomSheet(viewStatus.numbersList)
            is LoanYourIncomeViewStatus.UpdateYears -> binding.pymrHowLongBank.updateYears(viewStatus.years)
            is LoanYourIncomeViewStatus.UpdateMonths -> binding.pymrHowLongBank.updateMonths(viewStatus.months)
            is LoanYourIncomeViewStatus.ValidationErrors -> showValidationErrorsSnackBar(viewStatus.errorListStringId)
            is LoanYourIncomeViewStatus.HelpBottomSheet -> showHelpBottomSheet()
        }
    }

    /**
     * The pick is not written to the row here; the row changes only when an UpdateYears status
     * arrives.
     */
    private fun showYearSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfYearsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(selected: Int) {
                    viewModel.onBankLengthYearsSelected(selected)
                }
            }).build().show()
    }

    /**
     * As with years, the pick goes to the view model, and the row is updated only by an
     * UpdateMonths status.
     */
    private fun showMonthsSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfMonthsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(selected: Int) {
                    viewModel.onBankLengthMonthsSelected(selected)
                }
            }).build().show()
    }

    private fun showValidationErrorsSnackBar(errorListStringId: List<ErrorStringId>) {
        // The snackbar is anchored to the continue button, and its text combines the loan errors
        // title with one entry per error id.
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
        // If the fragment is not attached, context is null and no dialog is shown.
        context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
    }

    private fun showIncomePayFrequencyBottomSheet() {
        // With no activity attached, nothing is shown.
        activity?.let {
            // Inflated without a parent; the dialog's content view becomes its container.
            val bottomSheetView = it.layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null)

            val bottomSheetDialog = createBottomSheetDialog(it, bottomSheetView)

            // Peek height is in pixels and fixed rather than derived from content or screen size.
            bottomSheetDialog.behavior.peekHeight = 1000

            setupBottomSheetContent(bottomSheetView, bottomSheetDialog)

            bottomSheetDialog.show()
        }
    }

    private fun createBottomSheetDialog(activity: Activity, view: View): BottomSheetDialog {
        return BottomSheetDialog(activity).apply {
            setContentView(view)
            // The sheet animates on dismiss and can be closed by tapping outside it, in which case
            // no frequency is reported.
            setDismissWithAnimation(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun setupBottomSheetContent(bottomSheetView: View, bottomSheetDialog: BottomSheetDialog) {
        bottomSheetView.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A selection is forwarded first and the sheet is then cancelled, so each open sheet
            // reports at most one choice from the list.
            adapter = IncomePayFrequencyAdapter { incomePayFrequencyIncomeAmountRow ->
                viewModel.onIncomePayFrequencySelected(incomePayFrequencyIncomeAmountRow)
                bottomSheetDialog.cancel()
            }
        }

        // The shared bottom sheet layout gets its title set here, because the layout is reused for
        // other lists.
        bottomSheetView.findViewById<TextView>(R.id.tv_bottom_sheet_title).text =
            getString(R.string.howOftenKey)
    }
    //endregion

    //region Navigation
    private fun handleNavigation(navigation: LoanYourIncomeNavigation) {
        // LoanExistingExpenses carries the bank display name through as a navigation argument.
        when (navigation) {
            is LoanYourIncomeNavigation.GoBack -> navigateBack()
            is LoanYourIncomeNavigation.EmploymentStatus -> navigateToEmploymentStatus()
            is LoanYourIncomeNavigation.LoanExistingExpenses -> navigateToExistingExpenses(
                navigation.bankDisplayName
            )
        }
    }

    private fun navigateBack() {
        // Pops this screen off the back stack, returning to the previous destination.
        findNavController().popBackStack()
    }

    private fun navigateToEmploymentStatus() {
        findNavController().navigate(
            LoanYourIncomeFragmentDirections.actionLoanYourIncomeFragmentToEmploymentStatusFragment()
        )
    }

    private fun navigateToExistingExpenses(bankDisplayName: String) {
        findNavController().navigate(
            LoanYourIncomeFragmentDirections.actionLoanYourIncomeFragmentToLoanExistingExpensesFragment(
                bankDisplayName
            )
        )
    }
    //endregion
}
