/*
 * Collects the employer name, employment industry and length of employment, forwarding every user
 * input to EmploymentDetailsViewModel and rendering only what that view model emits back.
 * onViewCreated wires the toolbar, input listeners and back handling first, then registers the
 * LiveData observers, and only after that calls initialize() on the view model. Status events set
 * the toolbar title, show the validation snackbar or open number-picker sheets whose picks are
 * sent back to the view model. Navigation events either pop the back stack or open the industry
 * screen. The view model is built with the employment status taken from the navigation arguments.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEmploymentDetailsBinding
import com.renterio.app.features.switching.view.models.EmploymentDetailsNavigation
import com.renterio.app.features.switching.view.models.EmploymentDetailsView
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.app.features.switching.view.viewmodels.EmploymentDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.dialogs.views.PlumNumberSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumYearMonthRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmploymentDetailsFragment : BaseFragment(R.layout.fragment_employment_details) {

    /**
     * Bound lazily from the fragment's root view, so it is only valid between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentEmploymentDetailsBinding::bind)

    private val args by navArgs<EmploymentDetailsFragmentArgs>()

    /**
     * Koin passes args.employmentStatus as the view model's constructor parameter; args is read on
     * first access of viewModel, which happens in onViewCreated after the fragment arguments are
     * set.
     */
    private val viewModel: EmploymentDetailsViewModel by viewModel {
        parametersOf(args.employmentStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()

        initializeListeners()

        // The system back press and the toolbar navigation icon both go to
        // viewModel.onBackPressed, so the view model alone chooses between GoBack and
        // GoBackToLoanAbout.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }

        initializeViewModel()
    }

    // region LifeCycle

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()

        initializeYearMonthListener()

        initializeTextInputListener()

        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.run {
            pmrEmploymentIndustry.setOnClickListener {
                viewModel.onEmploymentIndustryRowClicked()
            }

            mbContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }
        }
    }

    private fun initializeYearMonthListener() {
        binding.pymrLengthOfEmployment.setOnPlumMenuRowYearMonthListener(
            object : PlumYearMonthRow.PlumYearMonthListener {
                override fun onYearClicked() {
                    viewModel.onEmploymentYearClicked()
                }

                override fun onMonthClicked() {
                    viewModel.onEmploymentMonthClicked()
                }

                // The row reports its combined year-and-month value as monthsTotal, and the view
                // model receives it on every row update.
                override fun onViewUpdated(monthsTotal: Int) {
                    viewModel.onEmploymentViewUpdated(monthsTotal)
                }
            }
        )
    }

    private fun initializeTextInputListener() {
        binding.etEmployerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires on every edit, including when the field is cleared; a null editable is
            // forwarded as null.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onEmployerNameTextChanged(editable?.toString())
            }
        })
    }

    private fun initializeScrollListener() {
        binding.run {
            setupShadowOnToolbarOnScroll(toolbar, nsvEmploymentDetails)
        }
    }

    private fun initializeViewModel() {
        viewModel.run {
            // This stream and employmentDetailsViewLiveData both write the same row through
            // setEmploymentLengthValue, so whichever emits last decides what the row shows.
            employmentLengthLiveData.observe(viewLifecycleOwner) { lengthOfLoan ->
                handleEmploymentLength(lengthOfLoan)
            }

            employmentDetailsViewLiveData.observe(viewLifecycleOwner) { employmentDetailsView ->
                handleEmploymentDetailsView(employmentDetailsView)
            }

            viewStatus.observe(viewLifecycleOwner) { viewStatus ->
                handleViewStatus(viewStatus)
            }

            navigation.observe(viewLifecycleOwner) { navigation ->
                handleNavigation(navigation)
            }

            employmentIndustryLiveData.observe(viewLifecycleOwner) { employmentIndustryType ->
                handleEmploymentIndustry(employmentIndustryType)
            }

            // Called only after all five observers are registered, so the emissions it triggers
            // reach the screen.
            initialize()
        }
    }

    // endregion

    private fun handleEmploymentLength(employmentLength: Int?) {
        setEmploymentLengthValue(employmentLength)
    }

    private fun handleEmploymentDetailsView(employmentDetailsView: EmploymentDetailsView) {
        setEmploymentLengthValue(employmentDetailsView.lengthOfEmployment)

        setEmployerName(employmentDetailsView.employerName)

        setEmploymentIndustry(employmentDetailsView.employmentIndustry)
    }

    // region ViewStatus

    private fun handleViewStatus(viewStatus: EmploymentDetailsViewStatus) {
        // Statuses not listed below fall through to the empty else branch and change nothing.
        when (viewStatus) {
            is EmploymentDetailsViewStatus.ValidationError -> {
                // The error snackbar is anchored to the continue button so it appears above it.
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.loanEmploymentDetailsErrorKey),
                    binding.mbContinue
                )
            }

            is EmploymentDetailsViewStatus.EmploymentStatus -> {
                // The toolbar title comes from the employment status passed to the view model, not
                // from a fixed string.
                binding.toolbar.title =
                    getString(viewStatus.employmentStatus.displayNameResource)
            }

            is EmploymentDetailsViewStatus.YearsBottomSheet -> {
                showYearSelectionBottomSheet(viewStatus.numbersList)
            }

            is EmploymentDetailsViewStatus.MonthsBottomSheet -> {
                val months = viewStatus.numbersList
                showMonthsSelectionBottomSheet(months)
            }

            is EmploymentDetailsViewStatus.UpdateYears -> {
                // Pushes the value the view model accepted back into the year-month row.
                binding.pymrLengthOfEmployment.updateYears(viewStatus.years)
            }

            is EmploymentDetailsViewStatus.UpdateMonths -> {
                binding.pymrLengthOfEmployment.updateMonths(viewStatus.months)
            }

            else -> {}
        }
    }

    /**
     * The sheet offers exactly the numbers the view model supplied, and the chosen number goes to
     * onEmploymentYearsSelected. The sheet is created anew on each YearsBottomSheet status.
     */
    private fun showYearSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfYearsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(selectedNumber: Int) {
                    viewModel.onEmploymentYearsSelected(selectedNumber)
                }
            }).build()
            .show()
    }

    /**
     * Same as the years sheet, but the chosen number goes to onEmploymentMonthsSelected.
     */
    private fun showMonthsSelectionBottomSheet(numbersList: List<Int>) {
        PlumNumberSheetDialog.Builder(requireContext())
            .title(getString(R.string.numberOfMonthsKey))
            .numbersList(numbersList)
            .listener(object : PlumNumberSheetDialog.PlumBottomSheetDialogListener {
                override fun onNumberSelected(selectedNumber: Int) {
                    viewModel.onEmploymentMonthsSelected(selectedNumber)
                }
            }).build()
            .show()
    }

    // endregion

    // region Navigation

    private fun handleNavigation(navigation: EmploymentDetailsNavigation) {
        // Destinations not handled here fall through to the empty else branch.
        when (navigation) {
            is EmploymentDetailsNavigation.GoBack -> {
                navigateBack()
            }

            is EmploymentDetailsNavigation.EmploymentIndustry -> {
                findNavController().navigate(
                    EmploymentDetailsFragmentDirections.actionEmploymentDetailsFragmentToEmploymentIndustryFragment()
                )
            }

            is EmploymentDetailsNavigation.GoBackToLoanAbout -> {
                navigateToLoanAboutYou()
            }

            else -> {}
        }
    }

    private fun handleEmploymentIndustry(employmentIndustryType: EmploymentIndustryType) {
        setEmploymentIndustry(employmentIndustryType)
    }

    // endregion

    // region UI

    private fun setEmployerName(name: String?) {
        // Null or empty names are skipped so an existing entry is not wiped. setText fires the
        // TextWatcher, so a restored name is also sent back through onEmployerNameTextChanged.
        if (!name.isNullOrEmpty()) {
            binding.etEmployerName.setText(name)
        }
    }

    private fun setEmploymentLengthValue(employmentLength: Int?) {
        // A null length is passed through to the row unchanged.
        binding.pymrLengthOfEmployment.setValues(employmentLength)
    }

    /**
     * Used both for the initial view state and for later industry updates. After a selection, the
     * row shows the industry's name and emoji, and its right side switches to the TEXT state with
     * an edit label.
     */
    private fun setEmploymentIndustry(employmentIndustryType: EmploymentIndustryType) {
        binding.run {
            pmrEmploymentIndustry.run {
                setMenuTitle(getString(employmentIndustryType.displayNameResource))

                setMenuLeftEmojiText(getString(employmentIndustryType.emojiResource))

                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)

                setRightEditTitle(getString(R.string.editKey))
            }
        }
    }

    // endregion

    private fun navigateToLoanAboutYou() {
        // Pops every destination above loanYourIncomeFragment and keeps that fragment itself
        // (inclusive is false). If it is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.loanYourIncomeFragment, false)
    }

    private fun navigateBack() {
        // Pops only this screen off the back stack.
        findNavController().popBackStack()
    }
}
