/*
 * Shows the splitter intro screen and turns its taps into navigation. Taps on the continue button
 * and on the toolbar's right action go to SplitterIntroViewModel, which emits a NavigationAction
 * through splitterIntroNavigationAction. The fragment observes that stream and navigates. The
 * observer is tied to viewLifecycleOwner, so actions are only handled while the fragment's view
 * exists.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSplitterIntroBinding
import com.renterio.app.features.brain.view.models.SplitterIntroView
import com.renterio.app.features.brain.view.viewmodels.SplitterIntroViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplitterIntroFragment : BaseFragment(R.layout.fragment_splitter_intro) {
    private val viewModel by viewModel<SplitterIntroViewModel>()
    private val binding by viewBinding(FragmentSplitterIntroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the click listeners, so an action produced by the
        // first tap is already observed.
        initializeViewModel()
        initializeListeners()
    }

    private fun initializeViewModel() {
        viewModel
            .splitterIntroNavigationAction
            .observe(viewLifecycleOwner) {
                handleNavigation(it)
            }
    }

    private fun initializeListeners() {
        initializeBackPressCallback { }

        binding.pmbContinue.setOnClickListener {
            viewModel.onContinueSelected()
        }

        binding.ptbToolbar.setRightClickToolbarListener {
            viewModel.onSkipSelected()
        }
    }

    private fun handleNavigation(action: SplitterIntroView.NavigationAction) {
        when (action) {
            is SplitterIntroView.NavigationAction.Continue -> navigateToSplitter()
            is SplitterIntroView.NavigationAction.Skip -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * addFundFlow is set to true explicitly; the action's default of false would otherwise reach
     * the splitter graph.
     */
    private fun navigateToSplitter() {
        findNavController().navigate(
            SplitterIntroFragmentDirections.actionSplitterIntroFragmentToNavGraphSplitter(
                addFundFlow = true
            )
        )
    }
}
