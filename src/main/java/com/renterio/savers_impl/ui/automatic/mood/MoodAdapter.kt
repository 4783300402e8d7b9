/*
 * Shows each MoodView as a radio-button menu row and passes taps to the listener the caller
 * supplies. The checked row is the list position that equals selectedPosition when the row is
 * bound. Tapping a row does not change selectedPosition here, so the checked row changes only when
 * the owner sets a new value and the rows are bound again.
 */
package com.renterio.savers_impl.ui.automatic.mood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.savers_impl.R
import com.renterio.ui.view.list_item.PlumMenuRow
import ui.row.PlumMenuRowBinding

class MoodAdapter(
    private val list: List<MoodView> = MoodView.entries.toList(),
    private val clickListener: (MoodView) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * NO_POSITION (-1) matches no index, so no row is checked until the owner sets this.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return MoodViewHolder(
            itemBinding = PlumMenuRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onMoodClick = clickListener,
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever creates MoodViewHolder.
        val moodHolder = holder as MoodViewHolder
        val item = list[position]
        val itemIsSelected = position == selectedPosition
        moodHolder.bind(item, itemIsSelected)
    }

    private class MoodViewHolder(
        private val itemBinding: PlumMenuRowBinding,
        private val onMoodClick: (MoodView) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: MoodView, isSelected: Boolean) {
            itemBinding.row.run row@{
                tag = item.moodType
                setMenuTitle(context.getString(item.moodTitle))
                setMenuSubtitle(context.getString(item.moodSubtitle))
                setMenuLeftEmojiText(item.moodEmoji)
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON
                plumMenuRowLeftLayoutState = PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI

                // The listener is set again on each bind, so a recycled holder reports the item it
                // shows now and not the one it showed before.
                setOnPlumMenuRowListener {
                    onMoodClick(item)
                }
                setChecked(isSelected)
            }
        }
    }
}
