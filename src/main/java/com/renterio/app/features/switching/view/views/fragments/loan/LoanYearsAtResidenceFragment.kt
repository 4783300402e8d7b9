/*
 * Shows a two-option choice of how long the user has lived at their address, plus a Done button.
 * The fragment only forwards clicks and back presses to its view model, which holds the selection
 * and the logic. The view model reports back through two observed streams: state, which sets the
 * checked rows and the button label, and effect, which drives the error snackbar and navigation.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanYearsAtResidenceBinding
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.view.models.loans.LoanYearsAtResidenceView.Effect
import com.renterio.app.features.switching.view.models.loans.LoanYearsAtResidenceView.State
import com.renterio.app.features.switching.view.viewmodels.loans.LoanYearsAtResidenceViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanYearsAtResidenceFragment :
  BaseFragment(R.layout.fragment_loan_years_at_residence) {
  //region binding
  private val binding: FragmentLoanYearsAtResidenceBinding by viewBinding(FragmentLoanYearsAtResidenceBinding::bind)
  //endregion

  //region injection
  private val loanYearsAtResidenceViewModel: LoanYearsAtResidenceViewModel by viewModel()
  //endregion

  //region lifecycle
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The base class has to run first so the view exists before the binding is used.
    super.onViewCreated(view, savedInstanceState)

    initializeToolbar()
    initializeListeners()
    initializeBackPressCallback { loanYearsAtResidenceViewModel.onBackPressed() }
    // This goes last, so the click and back-press handlers are already wired when the first state
    // arrives.
    initializeViewModel()
  }
  //endregion

  //region Navigation bar set up
  private fun initializeToolbar() {
    // The toolbar's up arrow and the system back press both go to the same view model call, so
    // both follow the same path.
    binding.toolbar.setNavigationOnClickListener { loanYearsAtResidenceViewModel.onBackPressed() }
  }
  //endregion

  //region listeners
  private fun initializeListeners() {
    binding.pmrLessThanThreeYears.setOnPlumMenuRowListener(object :
        PlumMenuRow.PlumMenuRowListener {
      override fun onRowClicked() {
        loanYearsAtResidenceViewModel.onLessThanThreeYearsClicked()
      }
    })

    binding.pmrThreeYearsOrMore.setOnPlumMenuRowListener(object :
        PlumMenuRow.PlumMenuRowListener {
      override fun onRowClicked() {
        loanYearsAtResidenceViewModel.onThreeYearsOrMoreClicked()
      }
    })

    binding.mbDone.setOnClickListener {
      loanYearsAtResidenceViewModel.onDonePressed()
    }
  }
  //endregion

  //region view model
  private fun initializeViewModel() {
    loanYearsAtResidenceViewModel.state.observe(viewLifecycleOwner) {
      render(it)
    }

    loanYearsAtResidenceViewModel.effect.observe(viewLifecycleOwner) {
      handle(it)
    }

    // This runs only after both observers are attached, so any state or effect it emits right away
    // is still rendered.
    loanYearsAtResidenceViewModel.initialize()
  }

  private fun render(state: State?) {
    // When the state is null, or no choice has been made, both comparisons are false and both rows
    // are left unchecked.
    binding.pmrLessThanThreeYears.setChecked(state?.yearsAtAddress == YearsAtAddress.LESS_THAN_THREE)
    binding.pmrThreeYearsOrMore.setChecked(state?.yearsAtAddress == YearsAtAddress.THREE_OR_MORE)
    // The button text changes only when a resource id is present; otherwise it keeps its current
    // label.
    state?.ctaStringResource?.let { binding.mbDone.text = getString(it) }
  }

  private fun handle(effect: Effect?) {
    // A null effect does nothing, so an empty value from the stream causes no navigation or
    // message.
    if (effect == null) {
      return
    }

    when (effect) {
      is Effect.ShowNoChoiceError -> showNoChoiceMessage()
      is Effect.NavigateTo.GoBack -> findNavController().popBackStack()
      is Effect.NavigateTo.PreviousAddress -> navigateToAddressHistory()
    }
  }

  private fun showNoChoiceMessage() {
    // The error snackbar is anchored to the Done button, which is the control that triggers the
    // no-choice error.
    showPlumSnackBarErrorToast(this, getString(R.string.loanWhenMovedErrorKey), binding.mbDone)
  }

  private fun navigateToAddressHistory() {
    findNavController().navigate(LoanYearsAtResidenceFragmentDirections.actionLoanYearsAtResidenceFragmentToLoanAddressHistoryFragment())
  }

  //endregion
}
