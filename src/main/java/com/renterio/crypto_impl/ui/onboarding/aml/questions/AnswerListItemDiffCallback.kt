/*
 * Lets a list diff answer rows. Two rows are the same item when their entries hold equal answers,
 * and they redraw whenever any field differs, including selection.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import androidx.recyclerview.widget.DiffUtil

internal class AnswerListItemDiffCallback : DiffUtil.ItemCallback<AnswerListItem>() {
  override fun areItemsTheSame(
    oldItem: AnswerListItem,
    newItem: AnswerListItem
  ) = oldItem.entry.answer == newItem.entry.answer

  override fun areContentsTheSame(
    oldItem: AnswerListItem,
    newItem: AnswerListItem
  ) = oldItem == newItem
}
