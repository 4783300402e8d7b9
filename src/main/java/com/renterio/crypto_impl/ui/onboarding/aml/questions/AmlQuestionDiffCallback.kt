/*
 * Items count as the same question when their names match. Contents compare only the question, so
 * a change in selection alone does not mark an item changed.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import androidx.recyclerview.widget.DiffUtil

internal class AmlQuestionDiffCallback : DiffUtil.ItemCallback<QuestionListItem>() {

    override fun areItemsTheSame(oldItem: QuestionListItem, newItem: QuestionListItem): Boolean {
        return oldItem.question.name == newItem.question.name
    }

    override fun areContentsTheSame(oldItem: QuestionListItem, newItem: QuestionListItem): Boolean {
        return oldItem.question == newItem.question
    }
}
