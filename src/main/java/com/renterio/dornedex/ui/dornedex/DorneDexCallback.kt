/*
 * Routes asynchronous results back into DorneDexViewModel, picking the handling by the integer
 * caseIndex fixed at construction. Cases 2, 3 and 4 take an Either and fan it out to new
 * callbacks: 2 to 0 or 1, 3 to 5 or 6, and 4 to 7 or 8. Cases 0, 5 and 7 handle successes by
 * writing the view model's mutableState. Case 1, case 6 and the else branch handle a Failure by
 * reporting it. Each case casts input to the type it expects, so a mismatched index and input
 * throws ClassCastException.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics.Buttons
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics.Pages
import com.renterio.savers.domain.models.RoundUpsSaver
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.WeeklySaver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class DorneDexCallback(
    private val viewModel: DorneDexViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                // Input is the loaded feature list; for example [INVESTMENTS] gives hasInvestment
                // true and hasFunds false.
                val fundingSourceList = input as List<Feature>
                val hasInvestments = fundingSourceList.contains(Feature.INVESTMENTS)
                val hasMutualFunds = fundingSourceList.contains(Feature.MUTUAL_FUNDS)
                viewModel.mutableState.update {
                    it.withHasInvestment(hasInvestments).copy(hasFunds = hasMutualFunds)
                }
                viewModel.getSavingRule()
            }
            1 -> {
                val failure = input as Failure
                viewModel.reportError(failure.failureMessage)
                // Like case 0, this goes on to load saving rules, so a features failure does not
                // stop the flow; investments are treated as absent.
                viewModel.mutableState.update { it.withHasInvestment(false) }
                viewModel.getSavingRule()
            }
            2 -> {
                val result = input as Either<Failure, Any>

                // Each side of the Either gets its own fresh callback, with the success case and
                // the failure case paired as in the dispatch below.
                result.onRight(DorneDexCallback(viewModel, 0))
                result.onLeft(DorneDexCallback(viewModel, 1))
            }
            3 -> {
                val result = input as Either<Failure, Any>

                result.onRight(DorneDexCallback(viewModel, 5))
                result.onLeft(DorneDexCallback(viewModel, 6))
            }
            4 -> {
                val result = input as Either<Failure, Any>

                result.onRight(DorneDexCallback(viewModel, 7))
                result.onLeft(DorneDexCallback(viewModel, 8))
            }
            5 -> {
                val rule = input as SavingRule
                val saver = RoundUpsSaver.fromSavingRule(rule)
                viewModel.mutableState.update { it.copy(roundUpsSaver = saver) }
                viewModel.trackTap(Pages.ROUND_UPS, Buttons.TURN_ON)
                // The resumed saver is stored before advancing, so the new state already holds it
                // when advanceStep reads it.
                viewModel.advanceStep(skipped = false)
            }
            6 -> {
                val it = input as Failure
                // The failure is both shown through the event channel and logged as non-fatal.
                viewModel.eventChannel.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.ErrorEffect(it.failureMessage),
                )
                viewModel.reportError(it.failureMessage)
            }
            7 -> {
                val rule = input as SavingRule
                val saver = WeeklySaver.fromSavingRule(rule)
                viewModel.mutableState.update { it.copy(weeklySaver = saver) }
                viewModel.trackTap(Pages.WEEKLY, Buttons.TURN_ON)
                viewModel.advanceStep(skipped = false)
            }
            else -> {
                val it = input as Failure
                viewModel.eventChannel.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.ErrorEffect(it.failureMessage),
                )
                viewModel.reportError(it.failureMessage)
            }
        }
    }
}
