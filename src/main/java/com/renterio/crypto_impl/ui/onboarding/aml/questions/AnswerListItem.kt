/*
 * One answer option row, with a flag for whether it is the selected one.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlAnswerEntry

internal data class AnswerListItem(
  val entry: AmlAnswerEntry,
  val isSelected: Boolean = false
)
