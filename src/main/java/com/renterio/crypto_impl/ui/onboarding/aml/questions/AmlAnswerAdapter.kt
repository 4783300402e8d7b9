/*
 * Shows the answers of one question as radio-button rows. onCreateViewHolder builds the rows and
 * onBindViewHolder fills them. A tap on a row runs selectAnswer, which resubmits the list with the
 * tapped answer checked and then passes that answer to onAnswerSelected.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.ui.view.list_item.PlumMenuRow
import ui.row.MenuRowPlaceholderBinding

internal class AmlAnswerAdapter(
    private val onAnswerSelected: (AmlAnswer) -> Unit,
) : ListAdapter<AnswerListItem, AmlAnswerAdapter.AnswerViewHolder>(AnswerListItemDiffCallback()) {

    fun selectAnswer(answer: AmlAnswer) {
        submitList(
            currentList.map {
                AnswerListItem(
                    entry = it.entry,
                    isSelected = it.entry.answer == answer
                )
            }
        )

        onAnswerSelected.invoke(answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MenuRowPlaceholderBinding.inflate(inflater, parent, false)
        val plumMenuRow = binding.pmrItem

        // The row layout is the same for every answer, so it is set once per holder rather than on
        // each bind.
        plumMenuRow.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
        plumMenuRow.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
        binding.llPlaceholders.visibility = View.GONE

        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answerListItem = getItem(position)
        val plumMenuRow = holder.binding.pmrItem
        val textResource = answerListItem.entry.getText(plumMenuRow.context)

        plumMenuRow.setMenuSubtitle(textResource)

        plumMenuRow.setChecked(answerListItem.isSelected)

        // Both listeners are replaced on each bind, so a recycled row selects the answer it now
        // shows.
        plumMenuRow.setOnPlumMenuRowListener {
            selectAnswer(answerListItem.entry.answer)
        }

        plumMenuRow.setOnClickListener {
            selectAnswer(answerListItem.entry.answer)
        }
    }

    inner class AnswerViewHolder(val binding: MenuRowPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
