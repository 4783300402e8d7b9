package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.databinding.FragmentOnboardingAmlSummaryBinding
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import scroll.implementContentFluidStartIsFiat
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Summary screen of the AML onboarding answers.
 */
class AmlSummaryFragment : BaseFragment(R.layout.fragment_onboarding_aml_summary) {

    /**
     * Read lazily. The generated args class parses the fragment's arguments bundle on first
     * access.
     */
    private val navArgs by navArgs<AmlSummaryFragmentArgs>()
    private val binding by viewBinding(FragmentOnboardingAmlSummaryBinding::bind)
    /**
     * The view model is created on first access, receiving navArgs.args, so the arguments must
     * already be attached to the fragment by then.
     */
    private val viewModel by viewModel<AmlSummaryViewModel> {
        parametersOf(navArgs.args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindView()

        // Collection stops when the view drops below STARTED and restarts on return, so each
        // section re-collects the current state and redraws.
        val lifecycleState = Lifecycle.State.STARTED
        // Each section gets its own coroutine so one suspended collector cannot hold up the
        // others. All are scoped to the view lifecycle, so none touches binding after the view is
        // destroyed.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    AmlSummaryFundsOriginFlow(viewModel.state).collect { binding.renderFundsOrigin(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    AmlSummaryEmploymentStatusFlow(viewModel.state).collect { binding.renderEmploymentStatus(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    AmlSummaryNetIncomeFlow(viewModel.state).collect { binding.renderNetIncome(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    // Wraps the net-worth collector in a flow so the answer arrives as a nullable
                    // value, like the other rows.
                    flow<AmlNetWorth?> { viewModel.state.collect(AmlSummaryNetWorthCollector(this)) }
                        .collect { binding.renderNetWorth(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    // An unanswered appetite (null) falls back to the same select placeholder as
                    // the other rows.
                    viewModel.state.map { it.investmentAppetite }.collect { investmentAppetite ->
                        binding.investmentAppetiteValueText.text =
                            investmentAppetite?.let { AmlAnswerLabelResolver.investmentAppetiteLabel(it) }
                                ?: getString(R.string.kyc_form_item_select)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    viewModel.state.map { it.ctaState }.collect { binding.renderCtaState(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    viewModel.events.collect { handleEvent(it) }
                }
            }
        }

        // Runs on every onViewCreated, so the screen event is tracked again each time the view is
        // recreated, for example on returning from the back stack.
        viewModel.analytics.trackEvent(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(CryptoAnalytics.Page.ONBOARDING_AML_SUMMARY),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
    }

    private fun FragmentOnboardingAmlSummaryBinding.bindView() {
        implementContentFluidStartIsFiat(toolbar, summaryScrollView)
        // The navigation icon and the right toolbar action both send the same close event.
        toolbar.setNavigationOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.CloseClicked) }
        toolbar.setRightClickToolbarListener { viewModel.onUiEvent(AmlSummaryUiEvent.CloseClicked) }

        fundsOriginRow.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.EditFundsOriginClicked) }
        employmentStatusRow.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.EditEmploymentStatusClicked) }
        monthlyIncomeRow.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.EditMonthlyIncomeClicked) }
        netWorthRow.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.EditNetWorthClicked) }
        investmentAppetiteRow.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.EditInvestmentAppetiteClicked) }

        // Only fires while the button is enabled. renderCtaState disables it in the DISABLED and
        // LOADING states.
        ctaButton.setOnClickListener { viewModel.onUiEvent(AmlSummaryUiEvent.SubmitClicked) }
    }

    /**
     * A null answer means the question has not been answered yet, so the row shows the select
     * placeholder.
     */
    private fun FragmentOnboardingAmlSummaryBinding.renderFundsOrigin(fundsOrigin: AmlFundsOrigin?) {
        val label = fundsOrigin?.let { AmlAnswerLabelResolver.fundsOriginLabel(it) }
        fundsOriginValueText.text = label ?: getString(R.string.kyc_form_item_select)
    }

    private fun FragmentOnboardingAmlSummaryBinding.renderEmploymentStatus(employmentStatus: AmlEmploymentStatus?) {
        val label = employmentStatus?.let { AmlAnswerLabelResolver.employmentStatusLabel(it) }
        employmentStatusValueText.text = label ?: getString(R.string.kyc_form_item_select)
    }

    private fun FragmentOnboardingAmlSummaryBinding.renderNetIncome(netIncome: AmlNetIncome?) {
        val label = netIncome?.let { AmlAnswerLabelResolver.netIncomeLabel(it) }
        monthlyIncomeValueText.text = label ?: getString(R.string.kyc_form_item_select)
    }

    private fun FragmentOnboardingAmlSummaryBinding.renderNetWorth(netWorth: AmlNetWorth?) {
        val label = netWorth?.let { AmlAnswerLabelResolver.netWorthLabel(it) }
        netWorthValueText.text = label ?: getString(R.string.kyc_form_item_select)
    }

    /**
     * DISABLED and LOADING look the same (disabled, alpha 0.4) apart from the spinner.
     * showLoading(false) in the other states clears a spinner left over from LOADING.
     */
    private fun FragmentOnboardingAmlSummaryBinding.renderCtaState(state: AmlSummaryCtaState) {
        when (state) {
            AmlSummaryCtaState.DISABLED -> {
                ctaButton.isEnabled = false
                ctaButton.alpha = 0.4f
                ctaButton.showLoading(false)
            }
            AmlSummaryCtaState.ENABLED_STATE -> {
                ctaButton.isEnabled = true
                ctaButton.alpha = 1f
                ctaButton.showLoading(false)
            }
            AmlSummaryCtaState.LOADING -> {
                ctaButton.isEnabled = false
                ctaButton.alpha = 0.4f
                ctaButton.showLoading(true)
            }
        }
    }

    private fun handleEvent(event: AmlSummaryEvent) {
        when (event) {
            is AmlSummaryEvent.NavigateFundsOrigin -> Unit
            is AmlSummaryEvent.NavigateEmploymentStatus -> Unit
            is AmlSummaryEvent.NavigateMonthlyIncome -> Unit
            is AmlSummaryEvent.NavigateNetWorth -> Unit
            is AmlSummaryEvent.NavigateInvestmentAppetite -> Unit
            is AmlSummaryEvent.NavigateProcessing -> Unit
            AmlSummaryEvent.CloseFlow -> Unit
        }
    }
}
