/*
 * Lists moods as radio-button menu rows and tracks which one is shown as checked. A row click only
 * reports the mood to clickListener. The checked state changes only after the caller calls select
 * and the rows are then bound again.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.databinding.RowPlumrowBinding
import com.renterio.app.features.brain.view.models.MoodView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow

/**
 * By default the list holds every MoodView constant in declaration order.
 */
class MoodAdapter(private val list: List<MoodView> = MoodView.values().toList(), private val clickListener: (MoodView) -> Unit)
    : RecyclerView.Adapter<MoodAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected; no position can match it, so every row binds unchecked.
     */
    private var selectedPos = -1


    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPlumrowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
        holder.setChecked(position == selectedPos)
    }

    fun select(mood: MoodView) {
        // A mood absent from list makes indexOf return -1, which clears the selection. No notify
        // call is made here, so a visible row shows the change only once it is bound again.
        selectedPos = list.indexOf(mood)
    }

    inner class ViewHolder(private val view: RowPlumrowBinding) : BindAbleViewHolder<MoodView>(view.root) {
        override fun bind(item: MoodView) {
            view.pmrRow.apply {
                // The tag holds the mood's moodType rather than the MoodView itself.
                tag = item.moodType
                setMenuTitle(context.getString(item.moodTitle))
                setMenuSubtitle(context.getString(item.moodSubtitle))
                setMenuLeftEmojiText(item.moodEmoji)
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        clickListener(item)
                    }
                })
            }
        }

        fun setChecked(checked: Boolean) {
            view.pmrRow.run {
                setChecked(checked)
            }
        }
    }
}
