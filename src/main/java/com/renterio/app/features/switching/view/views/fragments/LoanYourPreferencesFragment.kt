/*
 * Shows the loan preferences screen and passes every user action on it to
 * LoanYourPreferencesViewModel. The screen has a loan amount field, a year/month loan term row, a
 * loan type row and two switches. The fragment redraws the screen from five LiveData streams: the
 * term, the new loan view, the preferences view, one-off view statuses and navigation events.
 * Bottom sheets, the error snackbar and screen changes appear only when the view model sends them,
 * never straight from a click. onViewCreated attaches all listeners first, then registers the
 * observers, and only then calls viewModel.initialize(), so the first state the view model
 * publishes is drawn on a fully wired screen.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanYourPreferencesBinding
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanYourPreferencesNavigation
import com.renterio.app.features.switching.view.models.LoanYourPreferencesView
import com.renterio.app.features.switching.view.models.LoanYourPreferencesViewStatus
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.models.NewLoanView
import com.renterio.app.features.switching.view.viewmodels.LoanYourPreferencesViewModel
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
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class LoanYourPreferencesFragment : BaseFragment(R.layout.fragment_loan_your_preferences) {
    /**
     * Obtained through Koin's viewModel delegate, so the same instance is kept across
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: LoanYourPreferencesViewModel by viewModel()
    /**
     * Binds the layout view that BaseFragment inflates from fragment_loan_your_preferences, and
     * gives typed access to the rows, text fields and buttons used below.
     */
    private val binding: FragmentLoanYourPreferencesBinding by viewBinding(
        FragmentLoanYourPreferencesBinding::bind,
    )
    /**
     * Builds one snackbar message out of a title and a list of validation error string ids; it is
     * used only by showValidationErrorsSnackBar.
     */
    private val multipleErrorsSnackBarTextResolver: MultipleErrorsSnackBarTextResolver by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: listeners come before initializeViewModel, so a programmatic setText
        // from the first NewLoanView emission already reaches the text watcher and is echoed back
        // to the view model.
        initializeToolbar()
        initializeListeners()
        // Back presses do not pop the stack here; the view model decides and answers with a GoBack
        // navigation event, which handleNavigation turns into popBackStack.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }

        initializeViewModel()
        initializeScrollers()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            // The toolbar's right button asks the view model for help; the help sheet itself opens
            // only when a HelpBottomSheet status comes back.
            setRightClickToolbarListener(
                object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        viewModel.onHelpClicked()
                    }
                },
            )

            // The toolbar's navigation button takes the same path as the system back press, so
            // both exits go through the view model.
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeSwitchListeners()
        initializeTextInputListener()
        initializeScrollListener()
        initializeYearMonthListener()
    }

    private fun initializeClickListeners() {
        binding.pmrLoanType.setOnClickListener {
            viewModel.onLoanTypeRowClicked()
        }
        binding.pmbClearAll.setOnClickListener {
            viewModel.onClearAllClicked()
        }
        binding.mbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun initializeYearMonthListener() {
        // Year and month taps only tell the view model; it answers with a YearsBottomSheet or
        // MonthsBottomSheet status carrying the choices to offer.
        binding.pymrLoanTerm.setOnPlumMenuRowYearMonthListener(
            object : PlumYearMonthRow.PlumYearMonthListener {
                override fun onYearClicked() {
                    viewModel.onLoanTermYearClicked()
                }

                override fun onMonthClicked() {
                    viewModel.onLoanTermMonthClicked()
                }

                // The row reports its total in months whenever its values change, so the view
                // model holds a single month count instead of separate years and months.
                override fun onViewUpdated(monthsTotal: Int) {
                    viewModel.onLoanTermViewUpdated(monthsTotal)
                }
            },
        )
    }

    private fun initializeSwitchListeners() {
        binding.pmrPreApprovedOnly.apply {
            // The row is switched into switch mode before its listener is attached, so the switch
            // the listener belongs to is the visible right-hand control.
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.SWITCH)
            // Each toggle sends the new boolean state, so the view model always receives the
            // explicit on or off value rather than a toggle event.
            setSwitchListener(
                object : PlumMenuRow.PlumSwitchListener {
                    override fun onSwitchOn() {
                        viewModel.onPreApprovedOnlySwitchChanged(true)
                    }

                    override fun onSwitchOff() {
                        viewModel.onPreApprovedOnlySwitchChanged(false)
                    }
                },
            )
        }

        binding.pmrExcludeLendersFee.apply {
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.SWITCH)
            setSwitchListener(
                object : PlumMenuRow.PlumSwitchListener {
                    override fun onSwitchOn() {
                        viewModel.onExcludeLendersSwitchChanged(true)
                    }

                    override fun onSwitchOff() {
                        viewModel.onExcludeLendersSwitchChanged(false)
                    }
                },
            )
        }
    }

    /**
     * The view model supplies the list of year numbers; the chosen number goes back through
     * onLoanTermYearsSelected, and the row is updated later by an UpdateYears status rather than
     * here.
     */
    private fun showYearSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog
            .Builder(requireContext())
            .title(getString(R.string.numberOfYearsKey))
            .numbersList(numbersList)
            .listener(
                object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                    override fun onNumberSelected(number: Int) {
                        viewModel.onLoanTermYearsSelected(number)
                    }
                },
            ).build()
            .show()
    }

    /**
     * This works like the year sheet, but the choice goes to onLoanTermMonthsSelected and comes
     * back as an UpdateMonths status.
     */
    private fun showMonthsSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog
            .Builder(requireContext())
            .title(getString(R.string.numberOfMonthsKey))
            .numbersList(numbersList)
            .listener(
                object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                    override fun onNumberSelected(number: Int) {
                        viewModel.onLoanTermMonthsSelected(number)
                    }
                },
            ).build()
            .show()
    }

    private fun initializeTextInputListener() {
        binding.etLoanAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit is reported, including text set by setLoanAmount; a null Editable
                    // is passed on as null, and the view model does the parsing and validation.
                    viewModel.onLoanAmountTextChanged(s?.toString())
                }
            },
        )
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(
            binding.toolbar,
            binding.nsvLoanAboutYou,
        )
    }

    private fun initializeViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a new view registers a fresh set instead of adding duplicates.
        viewModel.loanTermLiveData.observe(viewLifecycleOwner, Observer(::handleLoanTerm))
        viewModel.newLoanViewLiveData.observe(
            viewLifecycleOwner,
            Observer(::handleNewLoanView),
        )
        viewModel.loanYourPreferencesViewLiveData.observe(
            viewLifecycleOwner,
            Observer(::handleLoanYourPreferencesView),
        )
        viewModel.viewStatus.observe(viewLifecycleOwner, Observer(::renderViewStatus))
        viewModel.navigation.observe(viewLifecycleOwner, Observer(::handleNavigation))
        // initialize runs only after all five observers are attached, so none of its first
        // emissions is missed.
        viewModel.initialize()
    }

    private fun handleLoanTerm(term: Int?) {
        // A null term is passed straight to the row, which clears or resets the term in its own
        // way.
        setLoanTermValue(term)
    }

    private fun handleNewLoanView(newLoanView: NewLoanView) {
        setLoanAmount(newLoanView.loanAmount)
        setLoanTermValue(newLoanView.loanMonthsDuration)
    }

    private fun setLoanAmount(loanAmount: Amount?) {
        // A missing Amount or a blank amount value clears the field instead of writing the text
        // "null"; any other value is shown with toString().
        if (isBlankOrNull(loanAmount?.amount)) {
            binding.etLoanAmount.text?.clear()
        } else {
            binding.etLoanAmount.setText(loanAmount?.amount.toString())
        }
    }

    private fun setLoanTermValue(length: Int?) {
        binding.pymrLoanTerm.setValues(length)
    }

    private fun handleLoanYourPreferencesView(loanYourPreferencesView: LoanYourPreferencesView) {
        // Null or empty loan types show the "all" subtitle; for example, three selected types show
        // selectedKey formatted with 3.
        if (loanYourPreferencesView.loanTypes.isNullOrEmpty()) {
            binding.pmrLoanType.setMenuSubtitle(getString(R.string.allKey))
        } else {
            binding.pmrLoanType.setMenuSubtitle(
                getString(R.string.selectedKey, loanYourPreferencesView.loanTypes.size),
            )
        }

        // Both switches are set from the view model's state, so the switch positions always match
        // the preferences the view model holds.
        binding.pmrPreApprovedOnly.setSwitchState(loanYourPreferencesView.preApprovedOnly)
        binding.pmrExcludeLendersFee.setSwitchState(loanYourPreferencesView.excludeLendersFee)
    }

    private fun initializeScrollers() {
        // When the amount field gains focus, the scroll view moves to the top of the field's
        // container; losing focus does nothing.
        binding.etLoanAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollToEditText(binding.tilLoanAmount)
            }
        }
    }

    private fun scrollToEditText(view: View) {
        // The horizontal offset stays 0; only the vertical position moves, to the view's top
        // coordinate.
        binding.nsvLoanAboutYou.smoothScrollTo(0, view.top)
    }

    private fun renderViewStatus(status: LoanYourPreferencesViewStatus) {
        // Each status is handled once when it arrives; any status not listed falls into the empty
        // else branch and changes nothing.
        when (status) {
            is LoanYourPreferencesViewStatus.ValidationErrors -> {
                showValidationErrorsSnackBar(status.errorListStringId)
            }
            is LoanYourPreferencesViewStatus.HelpBottomSheet -> {
                showHelpBottomSheet()
            }
            is LoanYourPreferencesViewStatus.YearsBottomSheet -> {
                showYearSelectionBottomSheet(status.numbersList)
            }
            is LoanYourPreferencesViewStatus.MonthsBottomSheet -> {
                showMonthsSelectionBottomSheet(status.numbersList)
            }
            is LoanYourPreferencesViewStatus.UpdateYears -> {
                binding.pymrLoanTerm.updateYears(status.years)
            }
            is LoanYourPreferencesViewStatus.UpdateMonths -> {
                binding.pymrLoanTerm.updateMonths(status.months)
            }
            else -> {}
        }
    }

    private fun showValidationErrorsSnackBar(errorListStringId: List<ErrorStringId>) {
        // The resolver merges the loan title string and the error id list into one text using the
        // fragment's resources.
        val multipleErrorsSnackBarText =
            multipleErrorsSnackBarTextResolver.getMultipleErrorsSnackBarText(
                R.string.loanMultipleErrorsTitleKey,
                resources,
                errorListStringId,
            )

        // The snackbar is anchored to the continue button, the action that normally triggers
        // validation.
        showPlumSnackBarErrorToast(
            this,
            multipleErrorsSnackBarText,
            binding.mbContinue,
        )
    }

    private fun showHelpBottomSheet() {
        // If the fragment is not attached, context is null and the help sheet is silently skipped.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    /**
     * Each navigation event maps to exactly one NavController call: pop the back stack, or one of
     * two generated directions.
     */
    private fun handleNavigation(navigation: LoanYourPreferencesNavigation) {
        when (navigation) {
            is LoanYourPreferencesNavigation.GoBack -> {
                navigateBack()
            }
            is LoanYourPreferencesNavigation.LoanType -> {
                navigateToLoanType()
            }
            is LoanYourPreferencesNavigation.LoanRequest -> {
                navigateToLoanRequest()
            }
        }
    }

    private fun navigateToLoanType() {
        findNavController(this).navigate(
            LoanYourPreferencesFragmentDirections.actionLoanYourPreferencesFragmentToLoanTypeFragment(),
        )
    }

    private fun navigateBack() {
        findNavController(this).popBackStack()
    }

    private fun navigateToLoanRequest() {
        findNavController(this).navigate(
            LoanYourPreferencesFragmentDirections.actionLoanTypeFragmentToLoanRequestOldFragment(),
        )
    }
}
