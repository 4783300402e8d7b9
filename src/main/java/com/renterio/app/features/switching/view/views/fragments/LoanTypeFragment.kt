/*
 * Shows a list of loan types with a continue button, sending all user input to LoanTypeViewModel
 * and reacting to its LiveData. The enter transition is postponed in onCreate and resumed once the
 * first list of selected loan types arrives and the adapter is set, so the screen appears with its
 * content. The toolbar's back arrow and system back both go to the view model. The view model
 * answers with a GoBack navigation event, which pops the back stack.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanTypeBinding
import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.app.features.switching.view.models.LoanTypeNavigation
import com.renterio.app.features.switching.view.viewmodels.LoanTypeViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.LoanTypeAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanTypeFragment : BaseFragment(R.layout.fragment_loan_type) {

  private val binding by viewBinding(FragmentLoanTypeBinding::bind)
  private val viewModel by viewModel<LoanTypeViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Held until handleSelectedLoanTypes runs on the view model's first emission.
    postponeEnterTransition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeToolbar()
    initializeListeners()
    initializeBackPressCallback { viewModel.onBackPressed() }
    initializeViewModel()
  }

  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
  }

  private fun initializeListeners() {
    initializeClickListeners()
    initializeScrollListener()
  }

  private fun initializeClickListeners() {
    binding.mbContinue.setOnClickListener { viewModel.onContinueClicked() }
  }

  private fun initializeScrollListener() {
    binding.run {
      toolbar.setupShadowOnToolbarOnScroll(nsvLoanType)
    }
  }

  private fun initializeViewModel() {
    viewModel.run {
      // Both observers use viewLifecycleOwner so they stop with the view, and they are attached
      // before initialize() is called.
      selectedLoanTypesData.observe(viewLifecycleOwner) { handleSelectedLoanTypes(it) }
      navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
      initialize()
    }
  }

  private fun handleSelectedLoanTypes(selectedLoanTypes: List<LoanType>) {
    // Each emission replaces the adapter with a new one instead of updating the old list, and taps
    // on an item go to onLoanTypeSelected.
    binding.rvLoanTypes.adapter =
        LoanTypeAdapter(
            selectedLoanTypes,
            viewModel::onLoanTypeSelected,
        )
    startPostponedEnterTransition()
  }

  private fun handleNavigation(navigation: LoanTypeNavigation) {
    when (navigation) {
      is LoanTypeNavigation.GoBack -> navigateBack()
    }
  }

  private fun navigateBack() {
    findNavController().popBackStack()
  }
}
