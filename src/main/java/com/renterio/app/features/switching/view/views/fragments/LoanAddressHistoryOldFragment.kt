/*
 * Drives a screen where the user enters a move-in date, a move-out date and an address for a
 * previous home. The view model holds all of the state, and the fragment only renders it and
 * forwards taps. onViewCreated wires the toolbar, row and button listeners, then attaches
 * observers to every view-model stream before it calls initialize. Row taps go to the view model,
 * which answers through viewStatus with a date picker or validation errors, and through navigation
 * with going back or opening the add-address screen. Chosen dates return to the view model through
 * the two date-set listeners, and the updated dates come back through their own LiveData to set
 * the row titles.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanAddressHistoryOldBinding
import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.switching.view.models.AddressHistoryView
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanAddressHistoryNavigation
import com.renterio.app.features.switching.view.models.LoanAddressHistoryViewStatus
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.viewmodels.LoanAddressHistoryOldViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.parseEpochToMonthYearISO8601
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import java.util.Date

class LoanAddressHistoryOldFragment : BaseFragment(R.layout.fragment_loan_address_history_old) {
    /**
     * Koin supplies this view model, scoped to the fragment, so its state lives beyond view
     * recreation.
     */
    private val viewModel: LoanAddressHistoryOldViewModel by viewModel()

    /**
     * Bound to the fragment's root view, so it is only usable between view creation and
     * destruction.
     */
    private val binding: FragmentLoanAddressHistoryOldBinding by viewBinding(
        FragmentLoanAddressHistoryOldBinding::bind
    )

    /**
     * Koin injects this lazily on first use, which is the first validation error.
     */
    private val multipleErrorsSnackBarTextResolver: MultipleErrorsSnackBarTextResolver by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        // The system back press and the toolbar arrow both go to onBackPressed, so the view model
        // decides whether to leave; the screen only pops when navigation emits GoBack.
        initializeBackPressCallback(onBackPressed = { viewModel.onBackPressed() })
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.apply {
            pmrWhenDidYouMoveIn.setOnClickListener { viewModel.onWhenYouMovedInRowClicked() }
            pmrWhenDidYouMoveOut.setOnClickListener { viewModel.onWhenYouMovedOutRowClicked() }
            pmrAddress.setOnClickListener { viewModel.onAddressRowClicked() }
            mbContinue.setOnClickListener { viewModel.onContinueClicked() }
        }
    }

    private fun initializeScrollListener() {
        binding.apply {
            setupShadowOnToolbarOnScroll(toolbar, nsvLoanAboutYou)
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // All observers use viewLifecycleOwner, so they detach when the view is destroyed and
            // are not duplicated when it is recreated.
            addressHistoryViewLiveData.observe(
                viewLifecycleOwner,
                Observer { handleAddressHistoryView(it) }
            )

            whenMovedInLiveData.observe(
                viewLifecycleOwner,
                Observer { handleWhenMovedIn(it) }
            )

            whenMovedOutLiveData.observe(
                viewLifecycleOwner,
                Observer { handleWhenMovedOut(it) }
            )

            addressDetailsViewLiveData.observe(
                viewLifecycleOwner,
                Observer { handleAddressDetailsView(it) }
            )

            viewStatus.observe(viewLifecycleOwner, Observer { handleViewStatus(it) })
            navigation.observe(viewLifecycleOwner, Observer { handleNavigation(it) })

            // Called only after every observer is attached, so whatever initialize posts has a
            // listener.
            initialize()
        }
    }

    /**
     * Each field is optional; a null field leaves that row's current title untouched rather than
     * clearing it.
     */
    private fun handleAddressHistoryView(addressHistoryView: AddressHistoryView) {
        addressHistoryView.apply {
            whenMovedIn?.let { setWhenDidMovedInValue(it) }
            whenMovedOut?.let { setWhenDidMovedOutValue(it) }
            addressDetailsView?.let { setAddressValue(it) }
        }
    }

    private fun handleWhenMovedIn(whenMovedIn: Date) {
        setWhenDidMovedInValue(whenMovedIn)
    }

    private fun handleWhenMovedOut(whenMovedOut: Date) {
        setWhenDidMovedOutValue(whenMovedOut)
    }

    private fun setWhenDidMovedInValue(whenMovedIn: Date) {
        binding.apply {
            // The epoch milliseconds are formatted as month and year only, so two dates in the
            // same month show the same title.
            pmrWhenDidYouMoveIn.setMenuTitle(whenMovedIn.time.parseEpochToMonthYearISO8601())
        }
    }

    private fun setWhenDidMovedOutValue(whenMovedOut: Date) {
        binding.apply {
            pmrWhenDidYouMoveOut.setMenuTitle(whenMovedOut.time.parseEpochToMonthYearISO8601())
        }
    }

    private fun setAddressValue(address: AddressDetailsView) {
        binding.apply {
            pmrAddress.setMenuTitle(address.toAddressFormatted())
        }
    }

    /**
     * Renders the same way as setAddressValue; the two paths differ only in which stream they come
     * from.
     */
    private fun handleAddressDetailsView(addressDetailsView: AddressDetailsView) {
        setAddressInitialValue(addressDetailsView)
    }

    private fun setAddressInitialValue(addressDetailsView: AddressDetailsView) {
        binding.apply {
            pmrAddress.setMenuTitle(addressDetailsView.toAddressFormatted())
        }
    }

    private fun handleViewStatus(status: LoanAddressHistoryViewStatus) {
        // Each status subtype maps to exactly one UI action.
        when (status) {
            is LoanAddressHistoryViewStatus.ValidationErrors -> {
                showValidationErrorsSnackBar(errorListStringId = status.errorListStringId)
            }
            is LoanAddressHistoryViewStatus.MovedInDatePicker -> {
                showMovedInDatePicker(currentDayInInt = status.currentDayInInt)
            }
            is LoanAddressHistoryViewStatus.MovedOutDatePicker -> {
                showMovedOutDatePicker(currentDayInInt = status.currentDayInInt)
            }
        }
    }

    /**
     * The resolver merges the multi-error title resource with every error string id into a single
     * text, and the snackbar is shown against the continue button.
     */
    private fun showValidationErrorsSnackBar(errorListStringId: List<ErrorStringId>) {
        val snackBarText = multipleErrorsSnackBarTextResolver.getMultipleErrorsSnackBarText(
            multipleDescriptionResourceId = R.string.loanMultipleErrorsTitleKey,
            resources = resources,
            errorStringIds = errorListStringId
        )

        showPlumSnackBarErrorToast(
            viewFragment = this,
            snackBarText = snackBarText,
            viewPdv = binding.mbContinue
        )
    }

    /**
     * The month is handed to the dialog unchanged, and the dialog counts months from zero (January
     * is 0), so monthInt must already be on that scale.
     */
    private fun showMovedInDatePicker(currentDayInInt: CurrentDateIntView) {
        // Context is null once the fragment is detached; the picker is then skipped and the tap
        // has no visible effect.
        context?.let { context ->
            MaterialStyledDatePickerDialog(
                context,
                movedInDateSetListener,
                currentDayInInt.yearInt,
                currentDayInInt.monthInt,
                currentDayInInt.dayInt
            ).show()
        }
    }

    private fun showMovedOutDatePicker(currentDayInInt: CurrentDateIntView) {
        context?.let { context ->
            MaterialStyledDatePickerDialog(
                context,
                movedOutDateSetListener,
                currentDayInInt.yearInt,
                currentDayInInt.monthInt,
                currentDayInInt.dayInt
            ).show()
        }
    }

    /**
     * GoBack pops the back stack; AddAddress opens the previous-address form through the nav graph
     * action.
     */
    private fun handleNavigation(navigation: LoanAddressHistoryNavigation) {
        when (navigation) {
            is LoanAddressHistoryNavigation.GoBack -> navigateBack()
            is LoanAddressHistoryNavigation.AddAddress -> navigateToLoanPreviousAddress()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToLoanPreviousAddress() {
        // The directions class is generated from the navigation graph, so this action must exist
        // there.
        val action =
            LoanAddressHistoryOldFragmentDirections.actionLoanAddressHistoryOldFragmentToLoanPreviousAddressOldFragment()

        findNavController().navigate(action)
    }

    /**
     * Created once with the fragment and reused by every move-in dialog. The month arrives
     * zero-based and is forwarded as is, so picking March sends 2.
     */
    private val movedInDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            viewModel.onWhenDidYouMovedInDateSelected(
                year = year,
                month = month,
                day = dayOfMonth
            )
        }

    /**
     * Same as the move-in listener, but it reports to the move-out handler, so the two pickers
     * never cross-update.
     */
    private val movedOutDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            viewModel.onWhenDidYouMovedOutDateSelected(
                year = year,
                month = month,
                day = dayOfMonth
            )
        }
}
