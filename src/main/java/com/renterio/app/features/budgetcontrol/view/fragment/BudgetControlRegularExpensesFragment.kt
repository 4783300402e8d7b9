/*
 * Shows the user's regular expenses and sends every action to a Koin-provided view model, which
 * answers with a state and one-off effects. onViewCreated wires back handling, toolbar, scroll
 * shadow and the create button, then observes both LiveData streams before asking the view model
 * to initialize. Each state with a list gets a fresh adapter and makes the list visible. Effects
 * show an error snackbar, switch to the empty layout or trigger one of three navigations.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlRegularExpensesBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpenseView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesView.Effect
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlRegularsAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlRegularExpensesFragment :
    BaseFragment(R.layout.fragment_budget_control_regular_expenses) {
    private val viewModel by viewModel<BudgetControlRegularExpensesViewModel>()
    private val binding by viewBinding(FragmentBudgetControlRegularExpensesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back and the toolbar arrow both call onBackClicked, so the screen pops only when
        // the view model sends Effect.NavigateTo.GoBack back.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListener()
    }

    private fun initializeClickListener() {
        binding.pccvCreateNewRegular.setOnClickListener {
            viewModel.onCreateNewRegularClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.apply {
            // Toolbar shadow follows the scroll position of nsvYourRegulars.
            setupShadowOnToolbarOnScroll(toolbar, nsvYourRegulars)
        }
    }

    private fun initializeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            handle(effect)
        }
        // Called only after both observers are attached to viewLifecycleOwner, so whatever it
        // emits is rendered or handled while this view exists.
        viewModel.initialize()
    }

    //region Renders
    private fun render(state: BudgetControlRegularExpensesView.State?) {
        // A null state is ignored, so the views keep their current visibility.
        state ?: return
        renderRegulars(state.regularsView)
    }

    private fun renderRegulars(regulars: List<BudgetControlRegularExpenseView>?) = binding.run {
        // A state without a list leaves the screen as it is; an empty list still takes the list
        // path below, not the empty state.
        regulars ?: return@run
        // A new adapter is built on each render, and a tap on a row passes that item to
        // onLinkClicked.
        rvRegulars.adapter = BudgetControlRegularsAdapter(
            list = regulars,
            onItemClicked = viewModel::onLinkClicked
        )
        // Both this and showEmptyState hide pphiRegulars and show the create button; only this
        // shows the list.
        pphiRegulars.gone()
        rvRegulars.visible()
        pccvCreateNewRegular.visible()
    }
    //endregion

    //region Effects
    private fun handle(effect: Effect?) {
        effect ?: return
        // Effect types not listed here are ignored.
        when (effect) {
            is Effect.Failure -> showErrorToast()
            is Effect.NoRegulars -> showEmptyState()
            is Effect.NavigateTo -> navigate(effect)
            else -> Unit
        }
    }

    private fun showErrorToast() {
        // The message comes from a string resource; the views keep their current visibility.
        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun showEmptyState() {
        binding.run {
            // The subtitle differs from a loaded list, and rvRegulars is hidden so a list shown
            // earlier does not stay under the empty text.
            tvRegularsSubtitle.text =
                getString(R.string.maximiser_youRegularsEmptyDescriptionKey)
            pphiRegulars.gone()
            rvRegulars.gone()
            pccvCreateNewRegular.visible()
        }
    }
    //endregion

    //region Navigation
    private fun navigate(navigation: Effect.NavigateTo) {
        // Any other NavigateTo subtype is ignored.
        when (navigation) {
            is Effect.NavigateTo.GoBack -> navigateBack()
            is Effect.NavigateTo.LinkSuccess -> navigateToLinkSuccess()
            is Effect.NavigateTo.CreateNewRegular -> navigateToCreateNewRegular()
            else -> Unit
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToLinkSuccess() {
        val action =
            BudgetControlRegularExpensesFragmentDirections
                .actionBudgetControlRegularExpensesFragmentToBudgetControlRegularExpensesSuccessFragment()
        findNavController().navigate(action)
    }

    private fun navigateToCreateNewRegular() {
        // No regularId is passed, so the edit screen receives a null id.
        val action = BudgetControlRegularExpensesFragmentDirections.actionRegularFragmentToEditRegularFragment()
        findNavController().navigate(action)
    }
    //endregion
}
