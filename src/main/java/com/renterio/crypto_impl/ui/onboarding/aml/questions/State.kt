/*
 * Screen state for the questionnaire: the counter, every question with its selection, and the
 * question on display.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry

/**
 * Defaults start on FUNDS_ORIGIN with one unanswered item per enum entry, in enum order.
 */
internal data class State(
  val counter: QuestionCounter = QuestionCounter(AmlQuestionEntry.FUNDS_ORIGIN.pageNumber),
  val questions: List<QuestionListItem> = AmlQuestionEntry.values().map { question ->
    QuestionListItem(question, null  )
  },
  val current: AmlQuestionEntry = AmlQuestionEntry.FUNDS_ORIGIN
)
