/*
 * Drives the loan address-history screen, where the user picks a previous address and the moved-in
 * and moved-out months. Clicks on the rows, the Done button, the toolbar and system back go to the
 * view model and do nothing else here. The view model replies through two LiveData streams: State,
 * which is redrawn into the three rows, and Effect, which opens a date picker, shows an error
 * snackbar or navigates. A date chosen in a picker goes back through onMovedInSelected or
 * onMovedOutSelected, so the row updates only when a new State arrives. Observers are attached
 * before initialize() is called on the view model.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanAddressHistoryBinding
import com.renterio.app.features.switching.view.models.loans.LoanAddressHistoryView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanAddressHistoryViewModel
import com.renterio.app.features.switching.view.views.dialogs.LoanDatePickerDialog
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.parseEpochToMonthYearISO8601
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class LoanAddressHistoryFragment :
    BaseFragment(R.layout.fragment_loan_address_history) {

    private val binding by viewBinding(FragmentLoanAddressHistoryBinding::bind)

    private val loanAddressHistoryViewModel: LoanAddressHistoryViewModel by viewModel()

    /**
     * Lazy so that resources is read only on first use, from showValidationError, when the
     * fragment is attached; Fragment.getResources throws if it is read before attachment.
     */
    private val validationErrorResolver: LoanValidationErrorResolver by lazy {
        LoanValidationErrorResolver(resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeScrollListener()
        initializeClickListeners()
        // The system back press and the toolbar arrow both call onBackPressed, so the view model
        // decides between going back and doing something else.
        initializeBackPressCallback { loanAddressHistoryViewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            loanAddressHistoryViewModel.onBackPressed()
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvAddressHistory)
    }

    private fun initializeClickListeners() {
        binding.pmrPreviousAddress.setOnClickListener {
            loanAddressHistoryViewModel.onPreviousAddressClicked()
        }

        binding.pmrMovedIn.setOnClickListener {
            loanAddressHistoryViewModel.onMovedInClicked()
        }

        binding.pmrMovedOut.setOnClickListener {
            loanAddressHistoryViewModel.onMovedOutClicked()
        }

        binding.mbDone.setOnClickListener {
            loanAddressHistoryViewModel.onDonePressed()
        }
    }

    private fun initializeViewModel() {
        with(loanAddressHistoryViewModel) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
            // render and handle never touch a binding that has no view.
            state.observe(viewLifecycleOwner) { render(it) }
            effect.observe(viewLifecycleOwner) { handle(it) }
            initialize()
        }
    }

    /**
     * A null state renders every row as unselected with the placeholder title.
     */
    private fun render(viewState: LoanAddressHistoryView.State?) {
        renderPreviousAddress(viewState?.address)
        renderMovedIn(viewState?.movedIn)
        renderMovedOut(viewState?.movedOut)
    }

    private fun renderPreviousAddress(address: String?) {
        with(binding.pmrPreviousAddress) {
            // With address null the row shows the placeholder and setSelectionState(false); with
            // an address it shows that text and is marked selected.
            setMenuTitle(address ?: getString(R.string.chooseWithDotsKey))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(address != null)
        }
    }

    private fun renderMovedIn(movedIn: Date?) {
        with(binding.pmrMovedIn) {
            // The Date is turned into a month-year string from its epoch milliseconds; null falls
            // back to the placeholder, as for the address row.
            setMenuTitle(movedIn?.toMonthYearString() ?: getString(R.string.chooseWithDotsKey))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(movedIn != null)
        }
    }

    private fun renderMovedOut(movedOut: Date?) {
        with(binding.pmrMovedOut) {
            setMenuTitle(movedOut?.toMonthYearString() ?: getString(R.string.chooseWithDotsKey))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(movedOut != null)
        }
    }

    /**
     * Passes Date.time, the epoch milliseconds, to the shared formatter.
     */
    private fun Date.toMonthYearString(): String {
        return parseEpochToMonthYearISO8601(this.time)
    }

    private fun handle(effect: LoanAddressHistoryView.Effect?) {
        // Either picker gets both current dates as well as its type, and the picked date goes to
        // the view model callback that matches that type.
        when (effect) {
            is LoanAddressHistoryView.Effect.ShowMovedInPicker -> showDatePicker(
                LoanDatePickerDialog.Type.MOVED_IN,
                effect.movedIn,
                effect.movedOut
            ) { loanAddressHistoryViewModel.onMovedInSelected(it) }
            is LoanAddressHistoryView.Effect.ShowMovedOutPicker -> showDatePicker(
                LoanDatePickerDialog.Type.MOVED_OUT,
                effect.movedIn,
                effect.movedOut
            ) { loanAddressHistoryViewModel.onMovedOutSelected(it) }
            is LoanAddressHistoryView.Effect.ShowValidationError -> showValidationError(effect.errors)
            is LoanAddressHistoryView.Effect.NavigateTo -> navigate(effect)
            // A null effect does nothing.
            null -> { }
        }
    }

    private fun showDatePicker(
        type: LoanDatePickerDialog.Type,
        movedIn: Date?,
        movedOut: Date?,
        onDateSelected: (Date) -> Unit
    ) {
        // If the fragment is detached, context is null and no dialog opens, so no date is reported
        // back.
        context?.let { context ->
            LoanDatePickerDialog.Builder(context, type)
                .withMovedInDate(movedIn)
                .withMovedOutDate(movedOut)
                .onDateSetListener { onDateSelected(it) }
                .build()
                .show()
        }
    }

    private fun showValidationError(errors: List<Int>) {
        // The resolver combines the error string ids under the multiple-errors title into one
        // message; an empty list still goes to it.
        val message = validationErrorResolver.resolve(R.string.loanMultipleErrorsTitleKey, errors)

        // The Done button is passed in as the view for the error snackbar.
        showPlumSnackBarErrorToast(message, binding.mbDone)
    }

    private fun navigate(effect: LoanAddressHistoryView.Effect.NavigateTo) {
        when (effect) {
            is LoanAddressHistoryView.Effect.NavigateTo.GoBack -> {
                // GoBack pops the back stack and uses no action id, so it returns to whichever
                // screen came before.
                findNavController().popBackStack()
            }
            is LoanAddressHistoryView.Effect.NavigateTo.PreviousAddress -> {
                findNavController()
                    .navigate(LoanAddressHistoryFragmentDirections.actionLoanAddressHistoryFragmentToLoanPreviousAddressFragment())
            }
            is LoanAddressHistoryView.Effect.NavigateTo.AboutYou -> {
                findNavController()
                    .navigate(LoanAddressHistoryFragmentDirections.actionLoanAddressHistoryFragmentToLoanRequestAboutYouFragment())
            }
        }
    }
}
