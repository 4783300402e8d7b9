package com.renterio.app.features.switching.view.views.recyclerviews.energy

import androidx.recyclerview.widget.DiffUtil
import com.renterio.app.features.switching.models.energy.InfoQuestionOption

/** Rows of plain text (ContentsAdapter): a row is the same row when its text is the same. */
class DiffCallBack : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}

/** Options of a question (OptionSelectorAdapter): the same option by its id, unchanged when equal. */
class InfoQuestionOptionDiffCallBack : DiffUtil.ItemCallback<InfoQuestionOption>() {
    override fun areItemsTheSame(oldItem: InfoQuestionOption, newItem: InfoQuestionOption): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InfoQuestionOption, newItem: InfoQuestionOption): Boolean =
        oldItem == newItem
}
