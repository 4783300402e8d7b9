/*
 * Hosts the cancellation flow screen. It binds a page progress indicator and a bottom
 * call-to-action text to a CancellationFlowViewModel. It forwards back presses, toolbar navigation
 * and CTA taps. The enter transition is postponed in onCreate, and
 * SharedElementTransition.configure is called from the pages observer once pages arrive. Observers
 * are attached before initialize is called, and result events are handed to
 * CancellationScreenNavigation.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import app.resourceids.LayoutIds
import app.resources.AttrResources
import app.resources.LexResources
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.youraccount_impl.R
import com.renterio.app.databinding.FragmentCancellationFlowBinding
import com.renterio.youraccount_impl.view.viewmodels.CancellationFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CancellationFlowFragment : BaseFragment(LayoutIds.fragment_cancellation_flow) {

    private val viewModel: CancellationFlowViewModel by viewModel()
    private val binding: FragmentCancellationFlowBinding by viewBinding(FragmentCancellationFlowBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back button and the toolbar's navigation icon both go through
        // RegularNavigation.navigateBack, so both leave the flow the same way.
        addBackPressedCallback {
            RegularNavigation.navigateBack(this@CancellationFlowFragment)
        }
        // Observers are registered before initialize so that whatever the view model posts while
        // initializing reaches the indicator, the CTA text and the result navigation.
        initViewModelCallbacks()
        viewModel.initialize()

        activity?.setStatusBarColorRes(AttrResources.cancellationColor)

        binding.toolbar.setNavigationOnClickListener {
            RegularNavigation.navigateBack(this)
        }

        binding.bottomCtaText.setOnClickListener {
            viewModel.onBottomTextClicked()
        }
    }

    private fun initViewModelCallbacks() {
        viewModel.pages.observe(viewLifecycleOwner) {
            SharedElementTransition.configure(this)
            binding.flowProgressIndicator.pages = it
        }

        viewModel.progressEvents.observe(viewLifecycleOwner) {
            binding.flowProgressIndicator.currentIndex = it
        }

        viewModel.resultEvents.observe(viewLifecycleOwner) {
            CancellationScreenNavigation.goToResult(this, it)
        }

        viewModel.uiEvents.observe(viewLifecycleOwner) {

            // Picks the CTA label from the type of the current ui event: a FlowResultViewData
            // gives the done label, and either feedback type gives the proceed-to-cancellation
            // label. Any other value, including types not listed here, gives the
            // continue-to-survey label.
            binding.bottomCtaText.text = when (it) {
                is FlowResultViewData -> {
                    getString(R.string.cancellation_done)
                }
                is FlowSurveyFeedbackViewData -> {
                    getString(LexResources.cancellationProceedToCancellationButton)
                }
                is FlowFeedbackViewData -> {
                    getString(LexResources.cancellationProceedToCancellationButton)
                }
                else -> {
                    getString(LexResources.cancellationContinueToSurveyButton)
                }
            }
        }
    }
}
