/*
 * Shows one budget control error screen whose image, title and subtitle come from the error type
 * passed in as a navigation argument. The argument is read through navArgs and handed to the view
 * model as its parameter. The fragment then observes two LiveData streams from the view model: one
 * fills the views and the other drives navigation. Back press, the toolbar arrow and the got-it
 * button all call into the view model, which decides when to emit Finish. On Finish the fragment
 * pops back to the home screen.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlErrorStatesBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorStatesNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlErrorStatesViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlErrorStatesFragment :
    BaseFragment(R.layout.fragment_budget_control_error_states) {
    private val binding: FragmentBudgetControlErrorStatesBinding by viewBinding(
        FragmentBudgetControlErrorStatesBinding::bind
    )

    private val args: BudgetControlErrorStatesFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access and passes in the error type from the
     * navigation arguments as its parameter.
     */
    private val viewModel: BudgetControlErrorStatesViewModel by viewModel {
        parametersOf(args.budgetControlErrorType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back goes to the same onBackClicked handler as the toolbar arrow, so both exits
        // take one path.
        initializeBackPressCallback { viewModel.onBackClicked() }

        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.pmbGotIt.setOnClickListener { viewModel.onGotItClicked() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvErrorStates)
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Both observers are tied to viewLifecycleOwner. They stop when the view is destroyed,
            // and they are not stacked up again when the view is recreated.
            budgetControlErrorTypeLiveData.observe(viewLifecycleOwner) { handleBudgetControlErrorType(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        }
    }

    private fun handleBudgetControlErrorType(budgetControlErrorType: BudgetControlErrorType) {
        binding.apply {
            ivError.setBackgroundResource(budgetControlErrorType.imageRes)
            tvErrorTitle.text = getString(budgetControlErrorType.titleStringRes)
            tvErrorSubtitle.text = getString(budgetControlErrorType.subTitleStringRes)
        }
    }

    private fun handleNavigation(navigation: BudgetControlErrorStatesNavigation) {
        // Any navigation value other than Finish is ignored here.
        if (navigation is BudgetControlErrorStatesNavigation.Finish) {
            navigateToHomeScreen()
        }
    }

    private fun navigateToHomeScreen() {
        // With inclusive false, home stays and every destination above it, this screen
        // included, is removed. If home is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.newHomeFragment, false)
    }
}
