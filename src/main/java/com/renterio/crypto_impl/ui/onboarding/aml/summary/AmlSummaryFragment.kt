/*
 * Drives the AML summary screen from its view model. onViewCreated attaches listeners to the
 * toolbar, the call to action and the five answer rows, then launches two view-lifecycle
 * coroutines: one redraws rows and CTA from viewModel.uiState, the other turns viewModel.events
 * into a picker, the help sheet, router navigation or an error snackbar. Koin builds the view
 * model from the navigation arguments onboardingId and step, and the screen is tracked on every
 * view creation.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.OnboardingAmlSummaryBinding
import app.crypto.resources.LayoutIds
import app.resources2.AppStrings
import com.renterio.toast.SnackBarUtils
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.aml.models.toEmploymentStatusEntry
import com.renterio.crypto_impl.ui.onboarding.aml.models.toFundsOriginEntry
import com.renterio.crypto_impl.ui.onboarding.aml.models.toInvestmentAppetiteEntry
import com.renterio.crypto_impl.ui.onboarding.aml.models.toNetIncomeEntry
import com.renterio.crypto_impl.ui.onboarding.aml.models.toNetWorthEntry
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.dialogs.views.picker.PlumPickerItem
import com.renterio.ui.dialogs.views.picker.PlumPickerSheetDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Summary screen of the AML onboarding answers: each answer on its row (a tap offers the
 * question's answers again, AmlAnswerListener keeping the one picked), and the call to action
 * sending them as the step (AmlSummaryClickListener), the next step handed to the router. In the
 * form its compiled listeners and collectors describe.
 */
class AmlSummaryFragment : BaseFragment(LayoutIds.fragment_onboarding_aml_summary) {

    /**
     * Read lazily from the fragment arguments; it supplies the Koin parameters below, so the
     * arguments must be present when viewModel is first touched.
     */
    private val navArgs by navArgs<AmlSummaryFragmentArgs>()
    internal val binding by viewBinding(OnboardingAmlSummaryBinding::bind)
    /**
     * The parametersOf lambda runs only on first access, here inside onViewCreated, passing
     * onboardingId then step.
     */
    internal val viewModel by viewModel<AmlSummaryViewModel> {
        parametersOf(navArgs.onboardingId, navArgs.step)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each clickable view gets its own AmlSummaryClickListener, told apart only by the
            // integer passed with the fragment; what each integer does is decided inside that
            // listener.
            ptbAmlSummary.setNavigationOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 1))
            ptbAmlSummary.setRightClickToolbarListener(ToolbarNavigationListener(this@AmlSummaryFragment))
            pmbCta.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 0))
            pmrFundsOrigin.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 2))
            pmrEmploymentStatus.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 3))
            pmrMonthlyIncome.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 4))
            pmrNetWorth.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 5))
            pmrInvestmentAppetite.setOnClickListener(AmlSummaryClickListener(this@AmlSummaryFragment, 6))
        }

        // Collection stops when the view drops below STARTED and restarts on return, so each row
        // re-collects the current state and redraws.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged drops a state equal to the one just drawn, so an unchanged
                // emission does not reset the row titles and CTA.
                viewModel.uiState.map { it }.distinctUntilChanged().collect { state ->
                    val context = requireContext()
                    // Each answer is mapped to its display entry and that entry's text becomes the
                    // row title, the same way for all five rows.
                    binding.pmrFundsOrigin.setMenuTitle(state.fundsOrigin.toFundsOriginEntry().getText(context))
                    binding.pmrEmploymentStatus.setMenuTitle(state.employmentStatus.toEmploymentStatusEntry().getText(context))
                    binding.pmrMonthlyIncome.setMenuTitle(state.netIncome.toNetIncomeEntry().getText(context))
                    binding.pmrNetWorth.setMenuTitle(state.netWorth.toNetWorthEntry().getText(context))
                    binding.pmrInvestmentAppetite.setMenuTitle(state.investmentAppetite.toInvestmentAppetiteEntry().getText(context))
                    binding.pmbCta.setState(state.ctaState)
                }
            }
        }

        // Events run in their own coroutine so their handling never waits on the state collector;
        // like it, collection pauses below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The router navigation case passes the event's instructions along with status
                // NONE.
                viewModel.events.collect { event ->
                    when (event) {
                        is AmlSummaryEvent.ShowAnswerPicker -> {
                            val question = event.question
                            // One picker item per answer of the question, pairing its localized
                            // text with the answer value; the title comes from the question's text
                            // resource.
                            PlumPickerSheetDialog.Builder(
                                context = requireContext(),
                                title = getString(question.textResource),
                                items = question.answers.map { PlumPickerItem(it.getText(requireContext()), it.answer) }
                            ).onItemClicked(AmlAnswerListener(this@AmlSummaryFragment)).build().show()
                        }
                        // A Dismiss event opens the help sheet rather than closing the screen.
                        AmlSummaryEvent.Dismiss -> HelpSheetLauncher.show(requireContext())
                        is AmlSummaryEvent.NextStepEvent.ToNextStep -> findNavController().navigate(
                            AmlSummaryFragmentDirections.ToRouterFragment(
                                instructions = event.instructions,
                                status = CryptoStatus.NONE
                            )
                        )
                        // Exit does not leave the screen; it shows the failure snackbar offset
                        // against the call-to-action button.
                        AmlSummaryEvent.NavigationEvent.Exit -> SnackBarUtils.showErrorWithOffset(
                            this@AmlSummaryFragment,
                            getString(AppStrings.failureSubtitleStatusKey),
                            binding.pmbCta
                        )
                    }
                }
            }
        }

        // Runs on every onViewCreated, so a view recreated from the back stack tracks the screen
        // again.
        viewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(CryptoAnalytics.Page.ONBOARDING_AML_SUMMARY),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
    }
}
