/*
 * Shows InfoQuestionOption values as single text rows and passes a tapped option to the click
 * listener given at construction. The list arrives through ListAdapter submission and is diffed by
 * InfoQuestionOptionDiffCallBack. Every row holder shares that one listener and ties its click
 * handler to whichever item it shows at the moment.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.inflate

class OptionSelectorAdapter(private val clickListener: (InfoQuestionOption) -> Unit) :
    ListAdapter<InfoQuestionOption, OptionSelectorAdapter.ViewHolder>(
        InfoQuestionOptionDiffCallBack()
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.row_option), clickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    class ViewHolder(
        view: View,
        val clickListener: (InfoQuestionOption) -> Unit
    ) :
        BindAbleViewHolder<InfoQuestionOption>(view) {

        private val optionTextView: TextView by bind(R.id.tv_option)

        override fun bind(item: InfoQuestionOption) {
            optionTextView.text = item.value
            // The handler is set again on every bind because a recycled row moves to another item,
            // and the lambda captures the item from this bind.
            itemView.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
