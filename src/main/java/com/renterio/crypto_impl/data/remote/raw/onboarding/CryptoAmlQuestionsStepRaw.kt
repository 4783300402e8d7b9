/*
 * Converts the parsed AML questions step into the domain CryptoAmlQuestionsStep, turning each
 * present raw answer into its domain value and keeping the step string as it is.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.CryptoAmlAnswers
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

// Wrapper: { "details": { "aml_answers": {...} }, "step": "..." }
@JsonClass(generateAdapter = true)
data class CryptoAmlQuestionsStepRaw(
    val details: CryptoAmlDetailsRaw,
    val step: String
) : OnBoardingStepProvider {
    /**
     * details and aml_answers are non-null by type, so only the individual answers need null
     * checks. Each answer is converted through its own to… extension only when present, and a null
     * raw answer stays null in CryptoAmlAnswers.
     */
    override fun getStep(): OnBoardingStep = CryptoAmlQuestionsStep(
        answers = CryptoAmlAnswers(
            fundsOrigin = details.aml_answers.funds_origin?.toAmlFundsOrigin(),
            employmentStatus = details.aml_answers.employment_status?.toAmlEmploymentStatus(),
            netIncome = details.aml_answers.net_income?.toAmlNetIncome(),
            netWorth = details.aml_answers.net_worth?.toAmlNetWorth(),
            investmentAppetite = details.aml_answers.investment_appetite?.toAmlInvestmentAppetite()
        ),
        step = step
    )
}
