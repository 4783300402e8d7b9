/*
 * Handles every click on the AML summary screen, with the constructor's type code choosing the
 * action. Code 0 is the main button: it records a tap and puts the button into its loading state.
 * It then saves the five current answers with the step through the onboarding repository, and
 * OnCtaClickedCollector routes the result and restores the button. Code 1 goes back, and each
 * remaining code passes one question to the view model's submitAnswer.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.CryptoAmlAnswers
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class AmlSummaryClickListener(
    private val amlSummaryFragment: AmlSummaryFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                amlSummaryFragment.viewModel.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
                    listOf(
                        CryptoAnalytics.Page.ONBOARDING_AML_SUMMARY,
                        CryptoAnalytics.Button.CTA
                    ),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                amlSummaryFragment.viewModel.uiState.update {
                    it.copy(ctaState = PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                }
                // Taken synchronously at click time, so answers changed while the save runs are
                // not part of this request.
                val amlAnswers = amlSummaryFragment.viewModel.uiState.value.let {
                    CryptoAmlAnswers(
                        fundsOrigin = it.fundsOrigin,
                        employmentStatus = it.employmentStatus,
                        netIncome = it.netIncome,
                        netWorth = it.netWorth,
                        investmentAppetite = it.investmentAppetite
                    )
                }
                // Runs in the view model's scope rather than the fragment's, so the save and its
                // result handling are tied to the view model's lifetime, not the view's.
                amlSummaryFragment.viewModel.viewModelScope.launch {
                    // Consecutive equal results from saveStep are dropped, so the collector reacts
                    // once per distinct outcome.
                    amlSummaryFragment.viewModel.onboardingRepository.saveStep(
                        amlSummaryFragment.viewModel.onboardingId,
                        amlSummaryFragment.viewModel.step.copy(answers = amlAnswers)
                    ).distinctUntilChanged().collect(
                        OnCtaClickedCollector(
                            amlSummaryFragment.viewModel
                        )
                    )
                }
            }
            1 -> {
                amlSummaryFragment.findNavController().navigateUp()
            }

            2 -> {
                amlSummaryFragment.viewModel.submitAnswer(AmlQuestionEntry.FUNDS_ORIGIN)
            }

            3 -> {
                amlSummaryFragment.viewModel.submitAnswer(AmlQuestionEntry.EMPLOYMENT_STATUS)
            }

            4 -> {
                amlSummaryFragment.viewModel.submitAnswer(AmlQuestionEntry.NET_INCOME)
            }

            5 -> {
                amlSummaryFragment.viewModel.submitAnswer(AmlQuestionEntry.NET_WORTH)
            }

            else -> {
                // Every other code falls here, including negative values and anything above 5.
                amlSummaryFragment.viewModel.submitAnswer(AmlQuestionEntry.INVESTMENT_APPETITE)
            }
        }
    }

}
