/*
 * Lists the onboarding questions, and each row holds its own nested answer list. onBindViewHolder
 * fills the title, builds a fresh AmlAnswerAdapter for the row and seeds it with the question's
 * answers, marking the one equal to the item's selection. Answer taps go through that adapter
 * straight to onAmlAnswerSelected.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.crypto.domain.models.AmlAnswer
import app.ui.util.getContext
import app.binding2.AmlQuestionBinding

internal class AmlQuestionAdapter(
    private val onAmlAnswerSelected: (AmlAnswer) -> Unit,
) : ListAdapter<QuestionListItem, AmlQuestionAdapter.QuestionViewHolder>(AmlQuestionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val parentContext = parent.context
        val layoutInflaterFactory = LayoutInflater.from(parentContext)
        val binding = AmlQuestionBinding.inflate(layoutInflaterFactory, parent, false)

        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val questionListItem = getItem(position)
        val question = questionListItem.question
        val selection = questionListItem.selection

        holder.binding.apply {
            // The explanation is only shown above the first question
            screenTitle.visibility = if (question.ordinal == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val context = holder.getContext()
            val titleTextString = context.getString(question.textResource)
            titleText.text = titleTextString

            // A new answer adapter is created on every bind, so its state lasts only as long as
            // that binding. The lambda passes each chosen answer on unchanged.
            val answerAdapter = AmlAnswerAdapter { onAmlAnswerSelected(it) }
            answersList.setAdapter(answerAdapter)

            // An answer starts checked only when it equals the stored selection, which restores
            // the choice when a row is rebound.
            val answerListItemList = question.answers.map {
                AnswerListItem(
                    entry = it,
                    isSelected = it.answer == selection
                )
            }

            answerAdapter.submitList(answerListItemList)
        }
    }

    inner class QuestionViewHolder(val binding: AmlQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
