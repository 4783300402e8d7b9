package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.onboarding.BeneficiarySplitterBinding
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.formatPercent
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.R as StringsR

// A tap on a row's plus or minus moves this much of the split, as the brain's splitter does.
private const val STEP_PERCENT = 5

/**
 * Splits the pension among the beneficiaries that about you holds when it has more than one: each
 * row's share is raised or lowered by its plus and minus until nothing is left, and Continue sends
 * the about you step with the shares on to the next step.
 */
class BeneficiarySplitterFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_beneficiary_splitter) {

    private val binding by viewBinding(BeneficiarySplitterBinding::bind)
    val args by navArgs<BeneficiarySplitterFragmentArgs>()
    val viewModel: BeneficiarySplitterViewModel by viewModel(parameters = BeneficiarySplitterParametersCallable(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.BENEFICIARY_SPLITTER)
        )
        with(binding) {
            toolbar.setNavigationOnClickListener(ButtonClickListener(viewModel, 0))
            continueButton.setOnClickListener(ButtonClickListener(viewModel, 1))
            remainingHeader.setRightButtonTextOrHide(getString(StringsR.string.beneficiarySplitter_reset))
            remainingHeader.setOnRightButtonClickListener(ButtonClickListener(viewModel, 2))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { render(it) } }
                viewModel.effects.collect { handleEffect(it) }
            }
        }
    }

    private fun render(state: BeneficiarySplitterState) = with(binding) {
        remainingHeader.setTitleOrHide(
            getString(StringsR.string.beneficiarySplitter_remaining, (state.remainingPercentage.toDouble() / 100).formatPercent())
        )
        beneficiaries.adapter = BeneficiaryAdapter(state.beneficiaries, { split(it, STEP_PERCENT) }, { split(it, -STEP_PERCENT) })
        continueButton.setState(state.buttonState)
        continueButton.setBackgroundColor(ContextCompat.getColor(requireContext(), state.buttonColor))
    }

    /** Moves [change] of the split to [row]'s share, within what is left and what the row holds. */
    private fun split(row: BeneficiarySplitterRowView, change: Int) {
        viewModel.state.update { state ->
            val at = state.beneficiaries.indexOf(row)
            val remaining = state.remainingPercentage - change
            if (at < 0 || remaining < 0 || row.splitPercentage + change < 0) return@update state
            val rows = state.beneficiaries.mapIndexed { index, beneficiary ->
                val share = if (index == at) beneficiary.splitPercentage + change else beneficiary.splitPercentage
                beneficiary.copy(splitPercentage = share, plusButtonEnabled = remaining > 0, minusButtonEnabled = share > 0)
            }
            state.copy(beneficiaries = rows, remainingPercentage = remaining)
        }
    }

    private fun handleEffect(effect: BeneficiarySplitterEffect) {
        when (effect) {
            BeneficiarySplitterEffect.Navigation.Back -> findNavController().navigateUp()
            is BeneficiarySplitterEffect.Navigation.Continue -> findNavController().navigate(
                BeneficiarySplitterFragmentDirections.ActionBeneficiarySplitterFragmentToOnBoardingIntermediateFragment(
                    effect.onBoardingId,
                    effect.onBoardingStep
                )
            )
            BeneficiarySplitterEffect.Error.ErrorDismissed ->
                SnackBarUtils.showSnackbar(this, getString(StringsR.string.beneficiarySplitter_emptyShareError))
            is BeneficiarySplitterEffect.Error.MessageError ->
                SnackBarUtils.showSnackbar(this, effect.message ?: getString(StringsR.string.failureSubtitleStatusKey))
            is BeneficiarySplitterEffect.Error.RemainingPercentageError ->
                SnackBarUtils.showSnackbar(this, getString(StringsR.string.beneficiarySplitter_remainingError, effect.remainingPercentage))
        }
    }
}
