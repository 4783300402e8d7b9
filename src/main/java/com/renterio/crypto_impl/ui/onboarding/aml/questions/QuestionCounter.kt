/*
 * Page position for display; total defaults to the number of question entries.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry

internal data class QuestionCounter(
  val current: Int,
  val total: Int = AmlQuestionEntry.values().size
)
