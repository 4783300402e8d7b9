/*
 * Shows an interest account info screen whose view model is built from the navigation arguments.
 * onViewCreated points both the toolbar and the back press at navigateUp. It then launches three
 * collectors on the view lifecycle. One renders the interest details or an error snackbar. One
 * renders the terms summary and controls whether the continue button is enabled. One turns one-off
 * events into navigation. Partner and continue clicks go back to the view model, which answers
 * through the same state and event streams.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources.AttrResources
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.app.databinding.FragmentInterestAccountInfoBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.pockets.nav.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import app.ui.util.createMarkdown
import app.ui.util.ContextThemeUtils.getColorFromAttr
import com.renterio.app.platform.lifecycle.viewBinding

class InterestAccountInfoFragment :
    BaseFragment(LayoutIds.fragment_interest_account_info) {
    private val binding by viewBinding(FragmentInterestAccountInfoBinding::bind)
    private val args: InterestAccountInfoFragmentArgs by navArgs()
    /**
     * The navigation args are handed to the view model's constructor through Koin parameters, so
     * the view model sees the same arguments the fragment was opened with.
     */
    private val viewModel: InterestInfoViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationButtonsColor(getColorFromAttr(context, AttrResources.iconBrand))
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // The hardware back press gets the same navigateUp as the toolbar's navigation button, so
        // both exits behave the same.
        addBackPressedCallback { findNavController().navigateUp() }

        // Both flows are projections of the one uiState; the distinctUntilChanged calls below keep
        // a change in one part from re-rendering the other.
        val interestState = viewModel.uiState.asStateFlow().map { it.interestState }
        val summaryState = viewModel.uiState.asStateFlow().map { it.summaryState }
        val events = viewModel.events.asSharedFlow()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so the current state is rendered again after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                interestState.distinctUntilChanged().collect { state ->
                    when (state) {
                        is InterestState.Normal -> {
                            binding.apply {
                                toolbar.title = getString(state.accountTitle)
                                tvInterestRate.text =
                                    getString(
                                        StringResourceIds.interestRateKey,
                                        state.interestRate
                                    )
                                tvInterestPartnerChip.text = getString(
                                    StringResourceIds.interestProvidedByProviderKey,
                                    getString(state.providerLabel)
                                )
                                // The listeners are set again on every Normal state, and each new
                                // listener replaces the previous one.
                                tvInterestPartnerChip.setOnClickListener {
                                    viewModel.onPartnerClick()
                                }
                                mbContinue.setOnClickListener {
                                    viewModel.onContinueClick()
                                }
                            }

                        }
                        is InterestState.Error -> {
                            // The error snackbar is anchored to the continue button, and the views
                            // keep whatever they last showed.
                            SnackBarUtils.showError(
                                this@InterestAccountInfoFragment,
                                getString(state.message),
                                binding.mbContinue
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                summaryState.distinctUntilChanged().collect { state ->
                    when (state) {
                        is SummaryState.Summary -> {
                            createMarkdown(binding.tvMarkdownContent.context)
                                .setMarkdown(binding.tvMarkdownContent, state.summaryOfTerms)
                            binding.mbContinue.setState(PlumMaterialButtonState.CTA_VIEW)
                            // The button stays disabled until the user has scrolled far enough
                            // through the terms.
                            binding.mbContinue.isEnabled = false
                            // The check waits for the next pre-draw, when the scroll view and its
                            // child have been measured, so the heights used below are real.
                            binding.nsvFaqContainer.doOnPreDraw {
                                val container = binding.nsvFaqContainer
                                // The scrollable distance is the child's height minus the
                                // viewport's height. For example, content of 2000 px in an 800 px
                                // viewport gives 1200; with a threshold of 0.9 the button enables
                                // at scrollY 1080. If the content fits in the viewport the range
                                // is zero or negative, so scrollY 0 already passes.
                                val initialRange =
                                    container.getChildAt(0).height - container.measuredHeight
                                // If the position already meets the threshold, the button is
                                // enabled and no scroll listener is added.
                                if (container.scrollY >= initialRange * state.buttonEnableThreshold) {
                                    binding.mbContinue.isEnabled = true
                                    return@doOnPreDraw
                                }
                                binding.nsvFaqContainer.setOnScrollChangeListener(
                                    NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
                                        val scrollView = scrollView as? NestedScrollView ?: return@OnScrollChangeListener
                                        // The range is computed again on each scroll event, so a
                                        // change in content height after the first layout is taken
                                        // into account.
                                        val scrollRange =
                                            scrollView.getChildAt(0).height - scrollView.measuredHeight

                                        if (scrollY >= scrollRange * state.buttonEnableThreshold) {
                                            binding.mbContinue.isEnabled = true
                                            // The listener removes itself once the button is
                                            // enabled, so the check runs only until the threshold
                                            // is first reached.
                                            scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                                        }
                                    }
                                )
                            }
                        }
                        // In Loading the button shows a centered progress state and stays
                        // disabled; Idle shows the normal button, still disabled.
                        SummaryState.Loading -> {
                            binding.mbContinue.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
                            binding.mbContinue.isEnabled = false
                        }
                        SummaryState.Idle -> {
                            binding.mbContinue.setState(PlumMaterialButtonState.CTA_VIEW)
                            binding.mbContinue.isEnabled = false
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event leads to one navigation: the partner details, the terms for the given
                // mode, or leaving the screen.
                events.collect { event ->
                    when (event) {
                        is PartnerInfo -> findNavController()
                            .navigate(InterestAccountInfoFragmentDirections.ToInterestPartnerInfo(event.partner))

                        is TermsAndConditions -> findNavController()
                            .navigate(InterestAccountInfoFragmentDirections.ToInterestTermsAndConditions(event.termsMode))

                        is IdleInterestState -> findNavController().navigateUp()
                    }
                }
            }
        }

        // Called last, after the three collectors have been launched; it runs on every
        // onViewCreated, including each time the view is recreated.
        viewModel.initialize()
    }
}
