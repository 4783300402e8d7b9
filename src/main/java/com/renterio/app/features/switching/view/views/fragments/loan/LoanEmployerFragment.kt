/*
 * Runs the loan screen where the user gives an employer name and picks an employment industry.
 * User input goes to LoanEmployerViewModel: back presses, the Done button, taps on the industry
 * row and every edit of the name. The fragment observes two streams from the view model. State
 * redraws the toolbar title and the industry row. Effects are one-off actions: filling in the
 * name, showing validation errors or navigating. The view model only decides when to leave the
 * screen, and the fragment performs the navigation.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanEmployerBinding
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.view.models.loans.LoanEmployerView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmployerViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanEmployerFragment : BaseFragment(R.layout.fragment_loan_employer) {
    private val loanEmployerViewModel: LoanEmployerViewModel by viewModel<LoanEmployerViewModel>()
    private val binding by viewBinding(FragmentLoanEmployerBinding::bind)
    /**
     * Lazy because resources are only available once the fragment is attached to a context, not
     * while the field is constructed.
     */
    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // The system back press and the toolbar arrow both go to onBackPressed, so the screen is
        // only left when a GoBack effect arrives.
        initializeBackPressCallback {
            loanEmployerViewModel.onBackPressed()
        }
        initializeClickListeners()
        // The watcher is installed before the view model is initialised. A ShowEmployerName
        // effect's setText therefore also fires afterTextChanged and sends that same name back to
        // the view model.
        initializeTextChangeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            loanEmployerViewModel.onBackPressed()
        }
    }

    private fun initializeClickListeners() = with(binding) {
        pmrEmploymentIndustry.setOnClickListener {
            loanEmployerViewModel.onEmploymentIndustryClicked()
        }

        mbDone.setOnClickListener {
            loanEmployerViewModel.onDonePressed()
        }
    }

    private fun initializeTextChangeListeners() = with(binding) {
        etEmployerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // empty
            }

            // Runs for user typing and for programmatic setText alike; a null Editable is
            // forwarded as a null name.
            override fun afterTextChanged(s: Editable?) {
                loanEmployerViewModel.onEmployerNameChanged(
                    s?.toString()
                )
            }
        })
    }

    private fun initializeViewModel() {
        with(loanEmployerViewModel) {
            state.observe(viewLifecycleOwner, Observer {
                render(it)
            })

            effect.observe(viewLifecycleOwner, Observer {
                handle(it)
            })

            // Called after both observers are attached, so state or effects emitted during
            // initialisation are rendered or handled.
            initialize()
        }
    }

    /**
     * A null state is passed on as nulls: the toolbar title is cleared and the industry row shows
     * the undefined entry.
     */
    private fun render(state: LoanEmployerView.State?) {
        renderToolbarTitle(state?.employmentStatus)
        renderEmploymentIndustry(state?.employmentIndustry)
    }

    private fun renderToolbarTitle(employmentStatus: EmploymentStatus?) {
        binding.toolbar.title = employmentStatus?.displayName()
    }

    /**
     * Status values other than the three listed fall back to a generic employment-status label.
     */
    private fun EmploymentStatus.displayName() = getString(
        when (this) {
            EmploymentStatus.FULL_TIME -> R.string.fullTimeEmployedKey
            EmploymentStatus.PART_TIME -> R.string.partTimeEmployedKey
            EmploymentStatus.SELF_EMPLOYED -> R.string.selfEmployedKey
            else -> R.string.employmentStatusKey
        }
    )

    private fun renderEmploymentIndustry(employmentIndustry: EmploymentIndustry?) {
        // Null is treated as UNDEFINED, so the row still gets a title. For example, null becomes
        // UNDEFINED and the row is shown unselected; any picked industry shows its own name and is
        // shown selected.
        val employmentIndustryDisplay = employmentIndustry ?: EmploymentIndustry.UNDEFINED
        with(binding.pmrEmploymentIndustry) {
            setMenuTitle(getString(employmentIndustryDisplay.displayNameResource))
            setRightEditTitle(getString(R.string.changeKey))
            setSelectionState(employmentIndustryDisplay != EmploymentIndustry.UNDEFINED)
        }
    }

    private fun handle(effect: LoanEmployerView.Effect?) {
        // Null effects are ignored.
        effect ?: return

        when (effect) {
            is LoanEmployerView.Effect.ShowEmployerName -> {
                binding.etEmployerName.setText(effect.employer)
            }
            is LoanEmployerView.Effect.ShowValidationError -> {
                showErrorSnackBar(effect.errors)
            }
            is LoanEmployerView.Effect.NavigateTo -> {
                navigate(effect)
            }
        }
    }

    /**
     * The error resource ids are combined under a multiple-errors title, and the Done button is
     * passed as the view for the snackbar.
     */
    private fun showErrorSnackBar(errors: List<Int>) {
        val message = validationErrorResolver
            .resolve(R.string.loanMultipleErrorsTitleKey, errors)
        showPlumSnackBarErrorToast(message, binding.mbDone)
    }

    /**
     * GoBack pops this screen; the other two destinations use the generated action ids from
     * LoanEmployerFragmentDirections.
     */
    private fun navigate(destination: LoanEmployerView.Effect.NavigateTo) {
        when (destination) {
            is LoanEmployerView.Effect.NavigateTo.GoBack -> {
                findNavController().popBackStack()
            }

            is LoanEmployerView.Effect.NavigateTo.EmploymentIndustry -> {
                navigateToEmploymentIndustry()
            }

            is LoanEmployerView.Effect.NavigateTo.YourIncome -> {
                navigateToYourIncome()
            }
        }
    }

    /**
     * NavController.navigate throws if the current destination in the nav graph has no such
     * action.
     */
    private fun navigateToEmploymentIndustry() {
        findNavController().navigate(
            LoanEmployerFragmentDirections.actionLoanEmployerFragmentToLoanEmploymentIndustryFragment()
        )
    }

    private fun navigateToYourIncome() {
        findNavController().navigate(
            LoanEmployerFragmentDirections.actionLoanEmployerFragmentToLoanRequestYourIncomeFragment()
        )
    }
}
