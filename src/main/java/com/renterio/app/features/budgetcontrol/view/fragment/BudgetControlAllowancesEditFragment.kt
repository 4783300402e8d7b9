package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlAllowancesEditBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.view.model.AllowancesSplitterScreenView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlAllowanceEditEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlAllowanceEditNavigation
import com.renterio.app.features.budgetcontrol.view.model.WeeklyAllowanceEditView
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlAllowancesEditAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlAllowancesEditViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlAllowancesEditFragment :
    BaseFragment(R.layout.fragment_budget_control_allowances_edit) {

    private val binding by viewBinding(FragmentBudgetControlAllowancesEditBinding::bind)
    private val args: BudgetControlAllowancesEditFragmentArgs by navArgs()
    /**
     * Built lazily on first access, which is in onViewCreated, so the navigation args are read
     * before the view model exists and its instalments are passed to Koin as a parameter.
     */
    private val viewModel: BudgetControlAllowancesEditViewModel by viewModel {
        parametersOf(
            args?.budgetControlInstalments
        )
    }

    // Lifecycle Overrides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before observing, so every control is wired before any view model
        // value can reach the screen.
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }


    // Lifecycle Helpers

    /**
     * Sets up the back arrow.
     *
     * @see initializeListeners()
     */
    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    /**
     * Sets reset and save listeners, and the toolbar shadow on scroll.
     *
     * @see initializeToolbar()
     */
    private fun initializeListeners() {
        binding.tvReset.setOnClickListener {
            viewModel.onResetClicked()
        }

        binding.pmbSave.setOnClickListener {
            viewModel.onSaveClicked()
        }

        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvSplitter)
    }

    /**
     * Observes view model fields.
     *
     * @see initializeListeners()
     */
    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        viewModel.minusesEnabledEvent.observe(viewLifecycleOwner, ::setMinusesEnabled)
        viewModel.plusesEnabledEvent.observe(viewLifecycleOwner, ::setPlusesEnabled)
        viewModel.allowancesSplitterScreenView.observe(viewLifecycleOwner, ::renderAllowancesSplitterScreenView)
        viewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }


    // Rendering Helpers

    /**
     * Enables or disables the minus button on all items.
     */
    private fun setMinusesEnabled(enabled: Boolean) {
        // Does nothing while no splitter adapter is set, since getSplitterAdapter then returns
        // null.
        getSplitterAdapter()?.setMinusesEnabled(enabled)
    }

    /**
     * Enables or disables the plus button on all items.
     */
    private fun setPlusesEnabled(enabled: Boolean) {
        getSplitterAdapter()?.setPlusesEnabled(enabled)
    }

    /**
     * Returns the budget splitter adapter in rv if there is one.
     */
    private fun getSplitterAdapter() =
        binding.rvSplitter.adapter as? BudgetControlAllowancesEditAdapter

    /**
     * Renders the allowances splitter screen view fields into values.
     */
    private fun renderAllowancesSplitterScreenView(view: AllowancesSplitterScreenView) {
        showSplitterUI()
        renderRemainingAmount(view.remainingAmount)
        renderSplitterView(view.splitList)
    }

    /**
     * Shows the reset button, and remaining percentage title.
     */
    private fun showSplitterUI() {
        // Reset and the remaining title become visible only once a screen view arrives, and
        // nothing in this class hides them again.
        visible(binding.tvReset)
        visible(binding.tvRemainingPercentageTitle)
    }

    /**
     * Renders the remaining amount indicator.
     */
    private fun renderRemainingAmount(remainingAmount: Amount) {
        // The locale comes from the text view, so the currency format follows that view's
        // configuration.
        binding.tvRemainingAmount.text =
            remainingAmount.formatCurrency(binding.tvRemainingAmount.getLocaleCompat())
    }

    /**
     * Renders the splitter view, and shows the save button.
     */
    private fun renderSplitterView(weeklyAllowances: List<WeeklyAllowanceEditView>) {
        visible(binding.pmbSave)
        // Each screen view replaces the whole adapter, so plus and minus enabled states set on the
        // previous adapter do not carry over to the new one.
        binding.rvSplitter.adapter = BudgetControlAllowancesEditAdapter(
            weeklyAllowances,
            viewModel::onPositiveItemClicked,
            viewModel::onNegativeItemClicked
        )
    }

    // View Effect Helpers

    /**
     * Handles the given view effect.
     */
    private fun handleViewEffect(viewEffect: BudgetControlAllowanceEditEffect) {
        // Every result effect except PercentageRemaining puts the save button back to CTA_VIEW.
        // Loading switches it to the spinner.
        when (viewEffect) {
            is BudgetControlAllowanceEditEffect.SavedSuccess -> showSavedSuccessfullyUI()
            is BudgetControlAllowanceEditEffect.PercentageRemaining -> showMoneyRemainingUI()
            is BudgetControlAllowanceEditEffect.NoPercentageRemaining -> showNoMoneyRemainingUI()
            is BudgetControlAllowanceEditEffect.NetworkError -> showNetworkErrorUI()
            is BudgetControlAllowanceEditEffect.UpdateFailed -> showUpdateFailedError()
            is BudgetControlAllowanceEditEffect.Loading -> showButtonLoadingState()
        }
    }

    /**
     * Shows button normal state, and the splitter saved success string in a success toast.
     */
    private fun showSavedSuccessfullyUI() {
        showButtonNormalState()
        showPlumSnackBarSuccessToast(getString(R.string.splitterSavedPromptKey), binding.pmbSave)
    }

    /**
     * Shows the money left error toast.
     */
    private fun showMoneyRemainingUI() =
        showPlumSnackBarErrorToast(this, getString(R.string.moneyLeftPromptKey), binding.pmbSave)


    /**
     * Shows button normal state, and shows the no money remaining error toast.
     */
    private fun showNoMoneyRemainingUI() {
        showButtonNormalState()
        showPlumSnackBarErrorToast(this, getString(R.string.noMoneyRemainingKey), binding.pmbSave)
    }

    /**
     * Shows button normal state, and shows the no network error toast.
     */
    private fun showNetworkErrorUI() {
        showButtonNormalState()
        showPlumSnackBarErrorToast(this, getString(R.string.noNetworkKey), binding.pmbSave)
    }

    /**
     * Shows button normal state, and shows the network failure toast.
     */
    private fun showUpdateFailedError() {
        showButtonNormalState()
        showNetworkFailureToast(getString(R.string.pleaseTryAgainKey), binding.pmbSave)
    }

    /**
     * Sets the save button to CTA_VIEW.
     */
    private fun showButtonNormalState() {
        // CTA_VIEW is the normal, tappable state of the save button.
        binding.pmbSave.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Sets the save button to CENTER_LOAD_VIEW.
     */
    private fun showButtonLoadingState() {
        // CENTER_LOAD_VIEW shows a centred spinner while a save is in progress.
        binding.pmbSave.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    // Navigational Helpers

    /**
     * Goes back, or goes back with the updated instalments.
     */
    private fun handleNavigation(navigation: BudgetControlAllowanceEditNavigation) {
        when (navigation) {
            is BudgetControlAllowanceEditNavigation.GoBack ->
                navigateBack()

            is BudgetControlAllowanceEditNavigation.UpdatedWeeklyAllowances ->
                navigateBackAndUpdate(navigation.instalments)
        }
    }

    /**
     * Pops the back stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Hands the updated instalments back as a fragment result.
     */
    private fun navigateBackAndUpdate(instalments: BudgetControlInstalments) {
        val data = Bundle().apply {
            // The receiver must read the result with the same "EDIT_ALLOWANCE" key.
            // putSerializable requires BudgetControlInstalments to be Serializable.
            putSerializable("EDIT_ALLOWANCE", instalments)
        }
        setFragmentResultDpr(bundle = data)
    }

}
