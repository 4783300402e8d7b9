/*
 * Shows a loans intro screen whose continue and toolbar back buttons only report clicks to the
 * view model. Navigation happens only when the view model's navigation action stream emits, which
 * keeps the decision of where to go inside the view model. Setup in onViewCreated wires the
 * toolbar, then the listeners, then observation followed by initialize().
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoansIntroBinding
import com.renterio.app.features.switching.view.models.LoansIntroNavigationAction
import com.renterio.app.features.switching.view.viewmodels.LoansIntroViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoansIntroFragment : BaseFragment(R.layout.fragment_loans_intro) {

    private val binding by viewBinding(FragmentLoansIntroBinding::bind)

    private val loansIntroViewModel: LoansIntroViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        with(binding) {
            mbContinue.setOnClickListener {
                loansIntroViewModel.onContinueClicked()
            }

            // The toolbar's shadow follows the scroll position of nsvLoanIntro.
            toolbar.setupShadowOnToolbarOnScroll(nsvLoanIntro)
        }

    }

    private fun initializeViewModel() {
        with(loansIntroViewModel) {
            // Observing with the view's lifecycle owner ties the observer to the view, so a
            // recreated view does not add a second observer.
            loansIntroNavigationAction.observe(viewLifecycleOwner) { action ->
                handleNavigationAction(action)
            }

            // Called after the observer is registered, so any action it emits is handled.
            initialize()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            loansIntroViewModel.onBackClicked()
        }
    }

    private fun handleNavigationAction(action: LoansIntroNavigationAction) {
        when (action) {
            LoansIntroNavigationAction.NewLoanNavigationAction -> navigateToNextScreen()
            LoansIntroNavigationAction.GoBackNavigationAction  -> navigateBack()
        }
    }

    private fun navigateBack() {
        // Returns to whichever destination opened this screen.
        findNavController().popBackStack()
    }

    private fun navigateToNextScreen() {
        findNavController().navigate(LoansIntroFragmentDirections.fromLoansIntroFragmentToNewLoanFragment())
    }
}
