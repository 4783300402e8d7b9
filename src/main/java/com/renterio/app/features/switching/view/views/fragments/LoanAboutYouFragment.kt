/*
 * Collects a loan applicant's personal details (gender, marital status, dependants, residence
 * type, move-in date, address, phone number and rent) and forwards each tap or edit to
 * LoanAboutYouViewModel rather than keeping form state itself. The view model answers through
 * LiveData streams: a full LoanAboutYouView snapshot for refilling every field, per-field updates,
 * a status stream that opens sheets, the date picker and error snack bars or toggles the
 * address-history row, and a navigation stream that picks the next destination. onViewCreated
 * wires the toolbar, listeners and back handling first, then attaches every observer before
 * calling the view model's initialize(), and adds the focus scrollers last.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanAboutYouBinding
import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.address.view.models.ChangeAddressSource
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.GenderType
import com.renterio.app.features.switching.view.models.LoanAboutYouNavigation
import com.renterio.app.features.switching.view.models.LoanAboutYouView
import com.renterio.app.features.switching.view.models.LoanAboutYouViewStatus
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.models.NumberOfDependantsType
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.app.features.switching.view.viewmodels.LoanAboutYouViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.NumberOfDependantsAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.isBlankOrNull
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.parseEpochToMonthYearISO8601
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanAboutYouFragment : BaseFragment(R.layout.fragment_loan_about_you) {

    private val loanAboutYouViewModel: LoanAboutYouViewModel by viewModel()

    private val binding by viewBinding(FragmentLoanAboutYouBinding::bind)

    /**
     * Resolved from the Koin root scope on first use, which only happens when a validation error
     * is shown; SYNCHRONIZED makes concurrent first accesses share one instance.
     */
    private val multipleErrorsSnackBarTextResolver: MultipleErrorsSnackBarTextResolver by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        this.getKoin().scopeRegistry.rootScope.get()
    }

    /**
     * Built once per fragment and reused by every date picker. It forwards the picker's raw
     * values, so month is the zero-based month of the Android DatePicker API (January is 0).
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            loanAboutYouViewModel.onWhenDidYouMovedDateSelected(
                year,
                month,
                dayOfMonth,
            )
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // The system back button and the toolbar's navigation icon both call onBackPressed, so the
        // view model decides what back means; the screen only pops when it emits GoBack.
        initializeBackPressCallback { loanAboutYouViewModel.onBackPressed() }
        initializeViewModel()
        initializeScrollers()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(
                object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        loanAboutYouViewModel.onHelpClicked()
                    }
                },
            )
            setNavigationOnClickListener {
                loanAboutYouViewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListener()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.run {
            pmrGender.setOnClickListener {
                loanAboutYouViewModel.onGenderRowClicked()
            }

            pmrMaritalStatus.setOnClickListener {
                loanAboutYouViewModel.onMaritalStatusRowClicked()
            }

            pmrNumberOfDependants.setOnClickListener {
                loanAboutYouViewModel.onNumberOfDependantsRowClicked()
            }

            pmrResidenceType.setOnClickListener {
                loanAboutYouViewModel.onResidentialTypeRowClicked()
            }

            pmrWhenDidYouMoveHere.setOnClickListener {
                loanAboutYouViewModel.onWhenYouMovedHereRowClicked()
            }

            pmrAddress.setOnClickListener {
                loanAboutYouViewModel.onAddressRowClicked()
            }

            pmrAddressHistory.setOnClickListener {
                loanAboutYouViewModel.onAddressHistoryClicked()
            }

            mbContinue.setOnClickListener {
                loanAboutYouViewModel.onContinueClicked()
            }
        }
    }

    /**
     * Only afterTextChanged does work: it sends the whole current text on every edit, or null if
     * the editable is null. These watchers are added before the observers fire, so the
     * programmatic setText calls in setPhoneNumberValue and setRentAmount are also echoed back to
     * the view model as text changes.
     */
    private fun initializeTextInputListener() {
        binding.etMobilePhoneNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    /* empty */
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    /* empty */
                }

                override fun afterTextChanged(editable: Editable?) {
                    loanAboutYouViewModel.onPhoneNumberTextChanged(editable?.toString())
                }
            },
        )

        binding.etRentAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    /* empty */
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    /* empty */
                }

                override fun afterTextChanged(editable: Editable?) {
                    loanAboutYouViewModel.onRentAmountTextChanged(editable?.toString())
                }
            },
        )
    }

    private fun initializeScrollListener() {
        binding.run {
            // Links the toolbar to the nested scroll view's position.
            setupShadowOnToolbarOnScroll(toolbar, nsvLoanAboutYou)
        }
    }

    /**
     * Observers are attached before initialize() is called, so anything initialize() publishes
     * reaches a fragment that is already listening. Each observer is tied to viewLifecycleOwner,
     * so it stops when the view is destroyed even if the fragment lives on.
     */
    private fun initializeViewModel() {
        loanAboutYouViewModel.run {
            loanAboutYouViewLiveData.observe(viewLifecycleOwner) {
                handleLoanAboutYouView(it)
            }

            whenMovedLiveData.observe(viewLifecycleOwner) {
                handleWhenMoved(it)
            }

            genderLiveData.observe(viewLifecycleOwner) {
                handleGenderType(it)
            }

            numberOfDependantsLiveData.observe(viewLifecycleOwner) {
                handleNumberOfDependants(it)
            }

            addressDetailsViewLiveData.observe(viewLifecycleOwner) {
                handleAddressDetailsView(it)
            }

            loanAboutYouViewStatus.observe(viewLifecycleOwner) {
                handleViewStatus(it)
            }

            loanAboutYouNavigation.observe(viewLifecycleOwner) {
                handleNavigation(it)
            }

            initialize()
        }
    }

    /**
     * Applies a full snapshot. A null whenMoved leaves the move-in row's current title in place,
     * while a null phone number clears the phone field, because TextView treats null text as
     * empty.
     */
    private fun handleLoanAboutYouView(loanAboutYou: LoanAboutYouView) {
        loanAboutYou.whenMoved?.let { setWhenDidMoveValue(it) }
        setGenderValue(loanAboutYou.genderType)
        setResidentialTypeValue(loanAboutYou.residentialTypeType)
        setNumberOfDependantsValue(loanAboutYou.numberOfDependantsType)
        setMaritalStatusValue(loanAboutYou.maritalStatusType)
        setPhoneNumberValue(loanAboutYou.phoneNumber)
        // The rent field is written only when an amount exists and isBlankOrNull reports false for
        // it; otherwise whatever the user typed stays untouched.
        loanAboutYou.rentAmount?.amount?.let {
            if (isBlankOrNull(it).not()) {
                setRentAmount(it)
            }
        }
    }

    /**
     * When a text field gains focus, the scroll view moves so the top of that field's input layout
     * is at its top edge.
     */
    private fun initializeScrollers() {
        binding.etMobilePhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollToEditText(binding.tilMobilePhoneNumber)
            }
        }
        binding.etRentAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollToEditText(binding.tilRentAmount)
            }
        }
    }

    private fun scrollToEditText(view: View) {
        // view.top is measured from the view's parent, so this offset matches the scroll position
        // only while the input layout sits directly in the scroll view's content.
        binding.nsvLoanAboutYou.smoothScrollTo(0, view.top)
    }

    private fun handleWhenMoved(date: Date) {
        setWhenDidMoveValue(date)
    }

    /**
     * Date.time gives epoch milliseconds, which the helper turns into the month-year text shown as
     * the row title.
     */
    private fun setWhenDidMoveValue(date: Date) {
        binding.apply {
            pmrWhenDidYouMoveHere.setMenuTitle(parseEpochToMonthYearISO8601(date.time))
        }
    }

    private fun handleGenderType(gender: GenderType) {
        setGenderValue(gender)
    }

    /**
     * The gender row shows both the localized name and an emoji, each taken from resource ids
     * carried by the enum value.
     */
    private fun setGenderValue(genderType: GenderType) {
        binding.pmrGender.apply {
            setMenuTitle(getString(genderType.displayNameResource))
            setMenuLeftEmojiText(getString(genderType.emojiResource))
        }
    }

    private fun setResidentialTypeValue(residentialType: ResidentialTypeType) {
        binding.pmrResidenceType.setMenuTitle(getString(residentialType.displayNameResource))
    }

    private fun handleNumberOfDependants(numberOfDependants: NumberOfDependantsType) {
        setNumberOfDependantsValue(numberOfDependants)
    }

    private fun setNumberOfDependantsValue(numberOfDependants: NumberOfDependantsType) {
        binding.pmrNumberOfDependants.apply {
            setMenuTitle(getString(numberOfDependants.displayNameResource))
        }
    }

    private fun setMaritalStatusValue(maritalStatus: MaritalStatusType) {
        binding.apply {
            pmrMaritalStatus.apply {
                setMenuTitle(getString(maritalStatus.displayNameResource))
                setMenuLeftEmojiText(getString(maritalStatus.emojiResource))
            }
        }
    }

    /**
     * Uses Double.toString, so 850.0 is shown as "850.0". The rent watcher then sends that text
     * back to the view model.
     */
    private fun setRentAmount(amount: Double) {
        binding.apply {
            etRentAmount.setText(amount.toString())
        }
    }

    private fun handleAddressDetailsView(addressDetailsView: AddressDetailsView) {
        setAddressInitialValue(addressDetailsView)
    }

    /**
     * The address row title is the formatted one-line text of the whole AddressDetailsView.
     */
    private fun setAddressInitialValue(addressDetailsView: AddressDetailsView) {
        binding.apply {
            pmrAddress.setMenuTitle(addressDetailsView.toAddressFormatted())
        }
    }

    private fun setPhoneNumberValue(phoneNumber: String?) {
        binding.etMobilePhoneNumber.setText(phoneNumber)
    }

    /**
     * Statuses not listed here fall into the empty else branch and are ignored by this screen.
     */
    private fun handleViewStatus(status: LoanAboutYouViewStatus) {
        when (status) {
            is LoanAboutYouViewStatus.ValidationErrors ->
                showValidationErrorsSnackBar(status.errorListStringId)

            is LoanAboutYouViewStatus.HelpBottomSheet ->
                showHelpBottomSheet()

            is LoanAboutYouViewStatus.YourGenderBottomSheet ->
                showYourGenderBottomSheet()

            is LoanAboutYouViewStatus.DatePicker ->
                showDatePicker(status.currentDayInInt)

            is LoanAboutYouViewStatus.NumberOfDependantsBottomSheet ->
                showNumberOfDependantsBottomSheet()

            is LoanAboutYouViewStatus.ShowAddressHistoryRow ->
                visible(binding.pmrAddressHistory)

            is LoanAboutYouViewStatus.HideAddressHistoryRow ->
                gone(binding.pmrAddressHistory)

            else -> { /* NoOp */
            }
        }
    }

    /**
     * The resolver combines the header string and every error id into one text, which is shown
     * with the continue button passed as the related view.
     */
    private fun showValidationErrorsSnackBar(errorListStringId: List<ErrorStringId>) {
        multipleErrorsSnackBarTextResolver
            .getMultipleErrorsSnackBarText(
                headerRes = R.string.loanMultipleErrorsTitleKey,
                resources = resources,
                errorListStringId = errorListStringId,
            )
            .also {
                showPlumSnackBarErrorToast(
                    this,
                    it,
                    binding.mbContinue,
                )
            }
    }

    private fun showHelpBottomSheet() {
        // Skipped when the fragment has no context, for example after it has been detached.
        context?.also { PlumHelpSheetDialogHelper.showHelpDialog(it) }
    }

    /**
     * The picker opens on the day, month and year given by the view model; dateSetListener returns
     * the chosen date. No dialog is shown if the context is null.
     */
    private fun showDatePicker(datePickerValue: CurrentDateIntView) {
        context?.let {
            MaterialStyledDatePickerDialog(
                it,
                dateSetListener,
                datePickerValue.yearInt,
                datePickerValue.monthInt,
                datePickerValue.dayInt,
            ).show()
        }
    }

    /**
     * Builds the dependants sheet from a generic list layout. It is inflated with a null parent
     * because the dialog becomes its parent through setContentView.
     */
    private fun showNumberOfDependantsBottomSheet() {
        activity?.let { currentActivity ->
            val bottomSheet =
                currentActivity.layoutInflater.inflate(
                    R.layout.view_bottom_sheet_recyclerview,
                    null,
                )

            val dialog =
                createBottomSheetDialog(
                    currentActivity,
                    bottomSheet,
                )

            // Fixed peek height in pixels for the collapsed sheet.
            dialog.behavior.peekHeight = 1000

            val numberOfDependantsListRecyclerView =
                bottomSheet.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)

            // requireContext cannot throw here, because the enclosing activity?.let already
            // guarantees the fragment is attached.
            numberOfDependantsListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter's score callback gives the chosen value to the view model and then
            // cancels the dialog, so one tap both records the value and closes the sheet.
            numberOfDependantsListRecyclerView.adapter =
                NumberOfDependantsAdapter(
                    score = {
                        loanAboutYouViewModel.onNumberOfDependantsSelected(it)
                        dialog.cancel()
                    },
                )

            // The layout is shared, so its title is set here for this list.
            bottomSheet.findViewById<TextView>(R.id.tv_bottom_sheet_title).text =
                getString(R.string.numberOfDependantsKey)

            dialog.show()
        }
    }

    /**
     * Offers exactly two rows; each sends its GenderType to the view model and closes the sheet.
     * The row itself is updated later through genderLiveData, not here.
     */
    private fun showYourGenderBottomSheet() {
        activity?.let { currentActivity ->
            val bottomSheetView =
                currentActivity.layoutInflater.inflate(
                    R.layout.view_your_gender_bottom_sheet,
                    null,
                )
            val dialog =
                createBottomSheetDialog(
                    currentActivity,
                    bottomSheetView,
                )

            val pmrMale = bottomSheetView.findViewById<PlumMenuRow>(R.id.pmr_male)

            val pmrFemale = bottomSheetView.findViewById<PlumMenuRow>(R.id.pmr_female)

            pmrMale.setOnClickListener {
                loanAboutYouViewModel.onGenderSelected(GenderType.MALE)
                dialog.cancel()
            }
            pmrFemale.setOnClickListener {
                loanAboutYouViewModel.onGenderSelected(GenderType.FEMALE)
                dialog.cancel()
            }

            dialog.show()
        }
    }

    /**
     * Shared builder for both sheets: it sets the inflated view as content, animates dismissal and
     * lets a tap outside cancel the sheet without making a choice.
     */
    private fun createBottomSheetDialog(
        context: Activity,
        bottomSheetView: View,
    ): BottomSheetDialog {
        return BottomSheetDialog(context).apply {
            setContentView(bottomSheetView)
            setDismissWithAnimation(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Navigation values not listed here fall into the empty else branch and cause no navigation.
     */
    private fun handleNavigation(loanAboutYouNavigation: LoanAboutYouNavigation) {
        when (loanAboutYouNavigation) {
            is LoanAboutYouNavigation.MaritalStatus ->
                navigateToMaritalStatus()
            is LoanAboutYouNavigation.ResidentialType ->
                navigateToResidentialType()

            is LoanAboutYouNavigation.GoBack ->
                navigateBack()

            is LoanAboutYouNavigation.NewAddress ->
                navigateToChangeAddressScreen()

            is LoanAboutYouNavigation.LoanYourIncome ->
                navigateToLoanYourIncome()

            is LoanAboutYouNavigation.LoanAddressHistory ->
                navigateToLoanAddressHistory()

            else -> { /* NoOp */
            }
        }
    }

    private fun navigateBack() {
        // Pops one entry from the navigation back stack, returning to the previous destination.
        findNavController(this).popBackStack()
    }

    private fun navigateToMaritalStatus() {
        findNavController(this).navigate(
            LoanAboutYouFragmentDirections.actionLoanAboutYouFragmentToMaritalStatusFragment(),
        )
    }

    private fun navigateToResidentialType() {
        findNavController(this).navigate(
            LoanAboutYouFragmentDirections.actionLoanAboutYouFragmentToResidentialTypeFragment(),
        )
    }

    /**
     * This route uses a raw action id with a hand-built Bundle instead of generated directions.
     * The receiving screen must read the same "SOURCE_TYPE" key to learn that it was opened for a
     * personal loan.
     */
    private fun navigateToChangeAddressScreen() {
        findNavController(this).navigate(
            R.id.action_loanAboutYouFragment_to_updateAddressFragment,
            Bundle().also {
                it.putSerializable(
                    "SOURCE_TYPE",
                    ChangeAddressSource.PERSONAL_LOAN,
                )
            },
        )
    }

    private fun navigateToLoanYourIncome() {
        findNavController(this).navigate(
            LoanAboutYouFragmentDirections.actionLoanAboutYouFragmentToLoanYourIncomeFragment(),
        )
    }

    /**
     * Opened when the address-history row is tapped; that row is only visible after the view model
     * emits ShowAddressHistoryRow.
     */
    private fun navigateToLoanAddressHistory() {
        findNavController(this)
            .navigate(
                LoanAboutYouFragmentDirections
                    .actionLoanAboutYouFragmentToLoanAddressHistoryOldFragment(),
            )
    }
}
