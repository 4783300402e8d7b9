/*
 * Pairs a question with its chosen answer, which stays null until the question is answered.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry

internal data class QuestionListItem(
  val question: AmlQuestionEntry,
  val selection: AmlAnswer?
)
