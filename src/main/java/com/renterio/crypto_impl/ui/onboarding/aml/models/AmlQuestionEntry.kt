package com.renterio.crypto_impl.ui.onboarding.aml.models

import com.renterio.app.R
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth

/**
 * The anti-money-laundering questions, in the order they are asked: each one's page (from 1), its
 * title and the answers it offers. Written from its callers (the questions' view model, state and
 * adapter, and the summary).
 */
enum class AmlQuestionEntry(
    val pageNumber: Int,
    val textResource: Int,
    val answers: List<AmlAnswerEntry>,
) {
    FUNDS_ORIGIN(1, R.string.crypto_amlQuestionFundsOrigin, AmlFundsOrigin.entries.map { it.toFundsOriginEntry() }),
    EMPLOYMENT_STATUS(2, R.string.crypto_amlQuestionEmploymentStatus, AmlEmploymentStatus.entries.map { it.toEmploymentStatusEntry() }),
    NET_INCOME(3, R.string.crypto_amlQuestionNetIncome, AmlNetIncome.entries.map { it.toNetIncomeEntry() }),
    NET_WORTH(4, R.string.crypto_amlQuestionNetWorth, AmlNetWorth.entries.map { it.toNetWorthEntry() }),
    INVESTMENT_APPETITE(5, R.string.crypto_amlQuestionInvestmentAppetite, AmlInvestmentAppetite.entries.map { it.toInvestmentAppetiteEntry() });

    /** The question asked before this one; none before the first. */
    val previousQuestion: AmlQuestionEntry?
        get() = entries.getOrNull(ordinal - 1)

    /** The question asked after this one; none after the last. */
    val nextQuestion: AmlQuestionEntry?
        get() = entries.getOrNull(ordinal + 1)
}
