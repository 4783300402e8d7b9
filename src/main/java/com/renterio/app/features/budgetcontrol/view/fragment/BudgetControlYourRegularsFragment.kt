/*
 * Shows a budget-control screen listing the user's regular expenses, and turns view-model output
 * into UI changes and navigation. onViewCreated wires back handling, toolbar, buttons and scroll,
 * then observes the regulars list and the effect stream before calling viewModel.initialize().
 * Lists go to handleRegulars, and Failure, NoRegulars and NavigateTo effects go to handle. Screen
 * changes use the factory functions of BudgetControlYourRegularsFragmentDirections.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlYourRegularsBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlYourRegularsView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourRegularsViewModel
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.app.features.regulars.view.recyclerviews.RegularsRecyclerViewAdapter
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlYourRegularsFragment :
    BaseFragment(R.layout.fragment_budget_control_your_regulars),
    NavigationResult {
    private val binding by viewBinding(FragmentBudgetControlYourRegularsBinding::bind)
    private val viewModel by viewModel<BudgetControlYourRegularsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the toolbar arrow both call onBackClicked, so the view model decides;
        // the stack is popped here only when it answers with NavigateTo.GoBack.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.pmbAddRegulars.setOnClickListener { viewModel.onAddRegularsClicked() }
        binding.pmbContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvYourRegulars)
    }

    private fun initializeViewModel() {
        // Both observers are registered before initialize() so that anything it emits reaches
        // them.
        viewModel.regularsListLiveData.observe(viewLifecycleOwner, ::handleRegulars)
        viewModel.effect.observe(viewLifecycleOwner, ::handle)
        viewModel.initialize()
    }

    private fun handleRegulars(regulars: List<RegularExpenseView>) {
        binding.let {
            // A new adapter is built on every list emission, so the whole list is rebound each
            // time; item clicks are passed to viewModel.onItemClicked.
            it.rvRegulars.adapter = RegularsRecyclerViewAdapter(regulars, viewModel::onItemClicked)
            it.tvRegularsSubtitle.text =
                getString(R.string.maximiser_yourRegularsDescriptionKey)
            // The empty path (showEmptyState) also hides the placeholder, but hides the list and
            // uses different subtitle and button texts.
            it.pphiRegulars.gone()
            it.rvRegulars.visible()
            it.pmbAddRegulars.text = getString(R.string.maximiser_addMoreRegularsKey)
            it.pmbAddRegulars.visible()
        }
    }

    /**
     * A null effect is accepted and ignored, so it causes no UI change.
     */
    private fun handle(effect: BudgetControlYourRegularsView.Effect?) {
        when (effect) {
            is BudgetControlYourRegularsView.Effect.Failure -> showErrorToast()
            is BudgetControlYourRegularsView.Effect.NoRegulars -> showEmptyState()
            is BudgetControlYourRegularsView.Effect.NavigateTo -> navigate(effect)
            null -> {}
        }
    }

    private fun showErrorToast() {
        val toastMessage = getString(R.string.failureSubtitleStatusKey)
        showPlumSnackBarErrorToast(toastMessage)
    }

    /**
     * Unlike handleRegulars, this also hides the RecyclerView, so any list shown earlier
     * disappears when NoRegulars arrives.
     */
    private fun showEmptyState() {
        binding.let {
            it.tvRegularsSubtitle.text =
                getString(R.string.maximiser_youRegularsEmptyDescriptionKey)
            it.pphiRegulars.gone()
            it.rvRegulars.gone()
            it.pmbAddRegulars.text = getString(R.string.maximiser_addRegularsKey)
            it.pmbAddRegulars.visible()
        }
    }

    /**
     * Each NavigateTo subtype maps to one call on the nav controller; only RegularDetails carries
     * data, its regularId.
     */
    private fun navigate(
        navigation: BudgetControlYourRegularsView.Effect.NavigateTo,
    ) {
        when (navigation) {
            is BudgetControlYourRegularsView.Effect.NavigateTo.GoBack -> navigateBack()
            is BudgetControlYourRegularsView.Effect.NavigateTo.OtherExpenses -> navigateToOtherExpenses()
            is BudgetControlYourRegularsView.Effect.NavigateTo.RegularDetails ->
                navigateToRegularDetails(navigation.regularId)
            is BudgetControlYourRegularsView.Effect.NavigateTo.CreateNewRegular ->
                navigateToCreateNewRegular()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToOtherExpenses() {
        findNavController().navigate(
            BudgetControlYourRegularsFragmentDirections
                .actionBudgetControlYourRegularsFragmentToBudgetControlOtherExpensesFragment(),
        )
    }

    private fun navigateToRegularDetails(regularId: String) {
        findNavController().navigate(
            BudgetControlYourRegularsFragmentDirections
                .actionBudgetControlYourRegularsFragmentToRegularFragment(regularId),
        )
    }

    /**
     * The factory is called without a regularId, so the edit destination receives a null
     * "regularId" argument, unlike the details route, which always passes one.
     */
    private fun navigateToCreateNewRegular() {
        findNavController().navigate(
            BudgetControlYourRegularsFragmentDirections
                .actionBudgetControlYourRegularsFragmentToEditRegularFragment(),
        )
    }

    /**
     * The body is empty, so any result bundle delivered to this screen is dropped and the shown
     * list is not refreshed by it.
     */
    override fun onNavigationResult(result: Bundle) {
    }
}
