/*
 * Shows a loan application's employment industry list, sending taps on list items, the done button
 * and back presses to the view model. onViewCreated wires the toolbar, back handling, done button
 * and adapter, then observes the view model's state and effects before calling initialize(). Each
 * state only updates which industry the adapter marks as selected. Effects either show a
 * validation error snackbar or pop the back stack. The enter transition is held in onCreate and
 * resumed just before the root view first draws.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanEmploymentIndustryBinding
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentIndustryView.Effect
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentIndustryView.State
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentIndustryViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.loan.LoanEmploymentIndustryAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanEmploymentIndustryFragment : BaseFragment(R.layout.fragment_loan_employment_industry) {

    private val binding by viewBinding(FragmentLoanEmploymentIndustryBinding::bind)
    private val loanEmploymentIndustryViewModel by viewModel<LoanEmploymentIndustryViewModel>()

    /**
     * Lazy so that resources is first read in showErrorSnackBar, while the fragment is attached.
     */
    private val validationErrorResolver: LoanValidationErrorResolver by lazy {
        LoanValidationErrorResolver(resources)
    }

    /**
     * One adapter per fragment instance; a tap only reports the industry to the view model, and
     * the highlighted row changes when the resulting state reaches render.
     */
    private val adapter by lazy {
        LoanEmploymentIndustryAdapter { industry ->
            loanEmploymentIndustryViewModel.onEmploymentIndustrySelected(industry)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with startPostponedEnterTransition in initializeAdapter; until that pre-draw
        // callback runs, the enter transition stays paused.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeBackPressCallback { loanEmploymentIndustryViewModel.onBackPressed() }
        initializeListeners()
        initializeAdapter()
        initializeViewModel()
    }

    private fun initializeToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener { loanEmploymentIndustryViewModel.onBackPressed() }

        toolbar.setupShadowOnToolbarOnScroll(rvEmploymentIndustry)
    }

    private fun initializeListeners() = with(binding) {
        mbDone.setOnClickListener { loanEmploymentIndustryViewModel.onDonePressed() }
    }

    private fun initializeAdapter() = with(binding) {
        rvEmploymentIndustry.adapter = adapter
        // Runs once, just before the first draw after the adapter is set, so the transition starts
        // with the list in place.
        root.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun initializeViewModel() = with(loanEmploymentIndustryViewModel) {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed while the
        // view model keeps its data.
        state.observe(viewLifecycleOwner) { render(it) }
        effect.observe(viewLifecycleOwner) { handle(it) }
        // Called after both observers are registered, so anything initialize emits reaches render
        // and handle.
        initialize()
    }

    private fun render(state: State?) {
        if (state == null) return
        adapter.updateSelection(state.employmentIndustry)
    }

    private fun handle(effect: Effect?) {
        if (effect == null) return
        when (effect) {
            is Effect.ShowValidationError -> showErrorSnackBar(effect.errors)

            is Effect.NavigateTo -> navigate(effect)
        }
    }

    private fun showErrorSnackBar(errors: List<Int>) {
        // Combines a title string with the list of error string resource ids into one message.
        val message = validationErrorResolver.resolve(R.string.loanMultipleErrorsTitleKey, errors)
        // Anchored to the done button, the control that triggers validation.
        showPlumSnackBarErrorToast(message, binding.mbDone)
    }

    private fun navigate(destination: Effect.NavigateTo) {
        when (destination) {
            is Effect.NavigateTo.GoBack -> findNavController().popBackStack()
        }
    }
}
