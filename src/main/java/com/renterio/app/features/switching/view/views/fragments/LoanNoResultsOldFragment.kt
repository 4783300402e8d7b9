/*
 * Shows the no-results screen and passes toolbar back taps, system back presses and both button
 * taps to the view model. It then observes the view model's navigation events and pops the back
 * stack to either the preferences screen or the lost-money screen. Because popBackStack is called
 * with inclusive set to false, the target stays on the stack and is shown again instead of a new
 * copy being opened.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanNoResultsBinding
import com.renterio.app.features.switching.view.models.LoanNoResultsNavigation
import com.renterio.app.features.switching.view.viewmodels.LoanNoResultsOldViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 */
class LoanNoResultsOldFragment: BaseFragment(R.layout.fragment_loan_no_results)
{
    private val viewModel: LoanNoResultsOldViewModel by viewModel()
    private val binding by viewBinding(FragmentLoanNoResultsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // The toolbar arrow and the system back press both call onBackPressed, so back handling
        // follows one path.
        initializeBackPressCallback(viewModel::onBackPressed)
        initializeViewModel()
    }

    private fun initializeToolbar()
    {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners()
    {
        initializeClickListeners()
    }

    private fun initializeClickListeners()
    {
        binding.run {
            pmbChangeYourPreferences.setOnClickListener { viewModel.onChangeYourPreferencesClicked() }
            pmbDone.setOnClickListener { viewModel.onDoneClicked() }
        }
    }

    private fun initializeViewModel()
    {
        // The observer is tied to viewLifecycleOwner, which scopes it to the current view rather
        // than to the fragment instance.
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    private fun handleNavigation(navigation: LoanNoResultsNavigation)
    {
        when (navigation) {
            is LoanNoResultsNavigation.LoanYourPreference -> {
                navigateToChangeYourPreferences()
            }
            is LoanNoResultsNavigation.LostMoneyScreen -> {
                navigateToLostMoneyScreen()
            }
        }
    }

    private fun navigateToLostMoneyScreen()
    {
        // If lostMoneyFragment is not on the back stack, popBackStack pops nothing and returns
        // false, and that result is not checked here.
        findNavController().popBackStack(R.id.lostMoneyFragment, false)
    }

    private fun navigateToChangeYourPreferences()
    {
        findNavController().popBackStack(R.id.loanYourPreferencesFragment, false)
    }
}
