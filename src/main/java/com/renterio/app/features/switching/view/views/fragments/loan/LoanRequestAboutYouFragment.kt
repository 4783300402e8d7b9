/*
 * Drives one screen of a loan request that collects the user's title, number of dependants, mobile
 * number, address, years at address, residential status and rent or mortgage amount. Clicks, text
 * edits, back presses and the toolbar help button become calls on the view model. The view model
 * answers through two LiveData streams: `state` is rendered into the menu rows and text fields,
 * and `effect` opens picker sheets or help, shows a validation snackbar, or navigates. A choice
 * made in a picker sheet goes back to the view model, which can then publish a new state. The
 * observers are registered before `initialize()` is called.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renterio.app.R
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.app.features.switching.models.loan.NumberOfDependants
import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.app.features.switching.models.loan.Title
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.view.models.loans.LoanRequestAboutYouView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestAboutYouViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.databinding.FragmentLoanRequestAboutYouBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.dialogs.views.picker.PlumPickerItem
import com.renterio.ui.dialogs.views.picker.PlumPickerSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener

class LoanRequestAboutYouFragment : BaseFragment(R.layout.fragment_loan_request_about_you) {

    /**
     * View binding built from the inflated layout; its fields are read by every render and
     * listener method below, so none of them should run outside the view's lifetime.
     */
    private val binding by viewBinding { FragmentLoanRequestAboutYouBinding.bind(it) }
    /**
     * View model resolved by Koin; it owns all form values and decides every dialog and
     * navigation.
     */
    private val loanRequestAboutYouViewModel: LoanRequestAboutYouViewModel by viewModel()
    /**
     * Lazy because `resources` needs the fragment to be attached to a context, which is not yet
     * true when the field initialisers run.
     */
    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    /**
     * Order matters: the listeners are attached before `initializeViewModel`, so any state
     * rendered during initialisation already passes through the text watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolBar()
        initializeScrollListeners()
        initializeListeners()
        // The system back press does not pop directly; the view model decides, and the pop happens
        // only when it emits `NavigateTo.GoBack`.
        initializeBackPressCallback { loanRequestAboutYouViewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolBar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    loanRequestAboutYouViewModel.onHelpClicked()
                }
            })
            setNavigationOnClickListener { loanRequestAboutYouViewModel.onBackPressed() }
        }
    }

    private fun initializeScrollListeners() {
        // Each focusable field is paired with the scroll view and its own surrounding input
        // layout, so focus scrolling works on the whole field block rather than only the bare edit
        // text.
        binding.etMobilePhoneNumber.scrollOnFocus(
            binding.nsvLoanAboutYou,
            binding.petilMobilePhoneNumber
        )
        binding.etRentAmount.scrollOnFocus(
            binding.nsvLoanAboutYou,
            binding.tilRentAmount
        )
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.apply {
            pmrTitle.setOnClickListener { loanRequestAboutYouViewModel.onTitleClicked() }
            pmrNumberOfDependants.setOnClickListener { loanRequestAboutYouViewModel.onNumberOfDependantsClicked() }
            pmrAddress.setOnClickListener { loanRequestAboutYouViewModel.onChangeAddressClicked() }
            pmrYearsAtResidence.setOnClickListener { loanRequestAboutYouViewModel.onYearsAtResidenceClicked() }
            pmrResidenceType.setOnClickListener { loanRequestAboutYouViewModel.onResidentialTypeClicked() }
            mbContinue.setOnClickListener { loanRequestAboutYouViewModel.onContinuePressed() }
        }
    }

    private fun initializeTextInputListeners() {
        binding.apply {
            // `afterTextChanged` forwards the whole current text, and a null `Editable` becomes
            // null. Because `renderPhoneNumber` calls `setText`, every render also fires this
            // watcher and sends the rendered value back to the view model.
            etMobilePhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(phone: Editable?) {
                    loanRequestAboutYouViewModel.onPhoneNumberChanged(phone?.toString())
                }
            })

            // Forwards the raw typed text; parsing it into an amount is left to the view model. As
            // with the phone field, `renderRentMortgage` writing the field triggers this watcher.
            etRentAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(amount: Editable?) {
                    loanRequestAboutYouViewModel.onRentAmountTextChanged(amount?.toString())
                }
            })
        }
    }

    private fun initializeScrollListener() {
        // Toolbar shadow follows the scroll position of the same scroll view used for focus
        // scrolling.
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvLoanAboutYou)
    }

    private fun initializeViewModel() {
        loanRequestAboutYouViewModel.apply {
            // Bound to `viewLifecycleOwner` rather than the fragment, so the observers stop when
            // the view, and with it the binding, is destroyed.
            state.observe(viewLifecycleOwner) { render(it) }
            effect.observe(viewLifecycleOwner) { handle(it) }
            // Called only after both observers exist, so the fragment is already listening when
            // the view model starts publishing.
            initialize()
        }
    }

    private fun render(state: LoanRequestAboutYouView.State?) {
        // A null state is ignored; otherwise every field is rewritten on each emission, not only
        // the one that changed.
        state ?: return
        renderTitle(state.title)
        renderNumberOfDependants(state.numberOfDependants)
        renderPhoneNumber(state.phoneNumber)
        renderAddress(state.address)
        renderYearsAtAddress(state.yearsAtAddress)
        renderResidentialStatus(state.residentialStatus)
        renderRentMortgage(state.rentalMortgageAmount)
    }

    private fun renderTitle(title: Title) {
        binding.pmrTitle.apply {
            setMenuTitle(getString(title.displayNameRes))
            setRightEditTitle(getString(R.string.changeKey))
            // The row shows as selected only for a real choice; `UNDEFINED` still shows its own
            // display label but unselected.
            setSelectionState(title != Title.UNDEFINED)
        }
    }

    private fun renderNumberOfDependants(numberOfDependants: NumberOfDependants) {
        binding.pmrNumberOfDependants.apply {
            setMenuTitle(displayName(numberOfDependants))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(numberOfDependants != NumberOfDependants.UNDEFINED)
        }
    }

    private fun renderPhoneNumber(phoneNumber: String?) {
        // A null number clears the field, since `setText(null)` sets empty text.
        binding.etMobilePhoneNumber.setText(phoneNumber)
    }

    private fun renderAddress(address: LoanAddress) {
        binding.pmrAddress.apply {
            setMenuTitle(address.formattedAddress)
            // Unlike the other rows, the address row never gets a selection state and always uses
            // the text-style right layout.
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
            setRightEditTitle(getString(R.string.changeKey))
        }
    }

    private fun renderYearsAtAddress(yearsAtAddress: YearsAtAddress) {
        binding.pmrYearsAtResidence.apply {
            setMenuTitle(getString(yearsAtAddress.displayNameRes))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(yearsAtAddress != YearsAtAddress.UNDEFINED)
        }
    }

    private fun renderResidentialStatus(residentialStatus: ResidentialStatus) {
        binding.pmrResidenceType.apply {
            setMenuTitle(getString(residentialStatus.displayNameRes))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(residentialStatus != ResidentialStatus.UNDEFINED)
        }
    }

    private fun renderRentMortgage(rentalMortgageAmount: Amount?) {
        // A null amount leaves whatever the user typed untouched; a non-null one overwrites the
        // field with `amount.toString()`.
        rentalMortgageAmount?.let { binding.etRentAmount.setText(it.amount.toString()) }
    }

    /**
     * Labels shared by the dependants row and its picker. `UNDEFINED` shows the "choose" prompt
     * string, `SIX_OR_MORE` appends a plus (a value of 6 would read "6+"), and any other entry
     * shows its number, so 2 reads "2".
     */
    private fun displayName(numberOfDependants: NumberOfDependants): String {
        return when (numberOfDependants) {
            NumberOfDependants.UNDEFINED -> resources.getString(R.string.chooseWithDotsKey)
            NumberOfDependants.SIX_OR_MORE -> "${numberOfDependants.value}+"
            else -> numberOfDependants.value.toString()
        }
    }

    private fun handle(effect: LoanRequestAboutYouView.Effect?) {
        // A null effect is skipped; the `when` branches on each effect type.
        effect ?: return
        when (effect) {
            is LoanRequestAboutYouView.Effect.ShowHelp -> context?.let {
                PlumHelpSheetDialogHelper.showHelpDialog(it)
            }
            is LoanRequestAboutYouView.Effect.ShowTitleSelection ->
                showTitleDialog(effect.options)
            is LoanRequestAboutYouView.Effect.ShowNumberOfDependantsSelection ->
                showNumberOdDependantsDialog(effect.options)
            is LoanRequestAboutYouView.Effect.ShowResidentialTypeSelection ->
                showResidentialStatusDialog(effect.options)
            is LoanRequestAboutYouView.Effect.ShowValidationError -> showErrorToast(effect.errors)
            is LoanRequestAboutYouView.Effect.NavigateTo -> navigate(effect)
        }
    }

    /**
     * Only the options sent by the view model are offered. Each `Title` becomes an item that
     * carries its label and the enum itself, so a click returns the enum straight to
     * `onTitleSelected`.
     */
    private fun showTitleDialog(options: List<Title>) {
        PlumPickerSheetDialog.Builder(
            context = requireContext(),
            title = getString(R.string.loans_titleLabel),
            items = options.map { it.toPlumPickerItem() }
        ).onItemClicked { loanRequestAboutYouViewModel.onTitleSelected(it) }.build().show()
    }

    /**
     * Label comes from the title's own string resource, the same one used by `renderTitle`.
     */
    private fun Title.toPlumPickerItem(): PlumPickerItem<Title> =
        PlumPickerItem(getString(displayNameRes), this)

    /**
     * Same builder pattern as the title picker, with the selection sent to
     * `onNumberOfDependantsSelected`.
     */
    private fun showNumberOdDependantsDialog(options: List<NumberOfDependants>) {
        PlumPickerSheetDialog.Builder(
            context = requireContext(),
            title = getString(R.string.numberOfDependantsKey),
            items = options.map { it.toPlumPickerItem() }
        ).onItemClicked { loanRequestAboutYouViewModel.onNumberOfDependantsSelected(it) }.build()
            .show()
    }

    /**
     * Uses `displayName`, so the picker entries read exactly like the row does after selection.
     */
    private fun NumberOfDependants.toPlumPickerItem(): PlumPickerItem<NumberOfDependants> =
        PlumPickerItem(displayName(this), this)

    /**
     * Offers only the residential statuses supplied in the effect; the chosen one goes back to
     * `onResidentialStatusSelected`.
     */
    private fun showResidentialStatusDialog(options: List<ResidentialStatus>) {
        PlumPickerSheetDialog.Builder(
            context = requireContext(),
            title = getString(R.string.loans_residentialStatus),
            items = options.map { it.toPlumPickerItem() }
        ).onItemClicked { loanRequestAboutYouViewModel.onResidentialStatusSelected(it) }.build()
            .show()
    }

    private fun ResidentialStatus.toPlumPickerItem(): PlumPickerItem<ResidentialStatus> =
        PlumPickerItem(getString(displayNameRes), this)

    /**
     * The resolver receives the list of error ids together with the multiple-errors title. Its
     * result is passed, along with the Continue button, to the error snackbar helper.
     */
    private fun showErrorToast(errors: List<Int>) {
        val errorResId = validationErrorResolver.resolve(
            R.string.loanMultipleErrorsTitleKey,
            errors
        )
        showPlumSnackBarErrorToast(errorResId, binding.mbContinue)
    }

    private fun navigate(navigation: LoanRequestAboutYouView.Effect.NavigateTo) {
        // The `when` branches on the four navigation subtypes; each maps to one navigation call
        // below.
        when (navigation) {
            is LoanRequestAboutYouView.Effect.NavigateTo.GoBack -> goBack()
            is LoanRequestAboutYouView.Effect.NavigateTo.UpdateAddress -> navigateToUpdateAddress()
            is LoanRequestAboutYouView.Effect.NavigateTo.YearsAtResidence -> navigateToYearsAtResidence()
            is LoanRequestAboutYouView.Effect.NavigateTo.YourIncome -> navigateToYourIncome()
        }
    }

    /**
     * Pops this screen off the navigation back stack, returning to the previous destination.
     */
    private fun goBack() = findNavController().popBackStack()

    private fun navigateToUpdateAddress() {
        // Uses a raw action id with a hand-built `Bundle` rather than generated directions, so the
        // argument key and its type are not compiler-checked.
        findNavController().navigate(
            R.id.action_loanRequestAboutYouFragment_to_updateAddressFragment,
            Bundle().apply {
                // Stored as a serializable enum under the literal key "SOURCE_TYPE"; the
                // destination has to read the same key to learn that it was opened from the
                // personal loan flow.
                putSerializable("SOURCE_TYPE", ChangeAddressSource.PERSONAL_LOAN)
            }
        )
    }

    private fun navigateToYearsAtResidence() {
        // Generated directions with no arguments; this is reached only when the view model emits
        // `NavigateTo.YearsAtResidence`, not from the row click directly.
        findNavController().navigate(
            LoanRequestAboutYouFragmentDirections
                .actionLoanRequestAboutYouFragmentToLoanYearsAtResidenceFragment()
        )
    }

    /**
     * Moves forward to the income step; it is triggered only by a `NavigateTo.YourIncome` effect,
     * so the view model decides when the form may proceed.
     */
    private fun navigateToYourIncome() {
        findNavController().navigate(
            LoanRequestAboutYouFragmentDirections
                .actionLoanRequestAboutYouFragmentToLoanRequestYourIncomeFragment()
        )
    }
}
