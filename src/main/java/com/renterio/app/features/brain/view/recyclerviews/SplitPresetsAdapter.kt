/*
 * Shows a fixed list of split presets as tappable rows and tracks a single selected position. A
 * tap moves the highlight first and then reports the preset to the listener. Callers can also
 * select a preset from code or clear the selection, and each change refreshes only the old and new
 * rows.
 */
package com.renterio.app.features.brain.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.SplitViewPresets
import com.renterio.platform.adapters.BindAbleViewHolder

class SplitPresetsAdapter(
    private val actionsList: List<SplitViewPresets>,
    private val clickListener: (SplitViewPresets) -> Unit
) : RecyclerView.Adapter<SplitPresetsAdapter.SplitPresetsHolder>() {

    /**
     * The value -1 means no row is selected.
     */
    private var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitPresetsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_split_presets, parent, false)
        return SplitPresetsHolder(view)
    }

    override fun onBindViewHolder(holder: SplitPresetsHolder, position: Int) {
        val item = actionsList[position]
        holder.itemView.isSelected = selectedPos == position
        holder.itemView.setOnClickListener {
            selectCurrentView(position)
            clickListener(item)
        }
        holder.bind(item)
    }

    private fun selectCurrentView(position: Int) {
        // The old row is refreshed before the index moves so its highlight clears, then the new
        // row is refreshed.
        notifyItemChanged(selectedPos)
        selectedPos = position
        notifyItemChanged(selectedPos)
    }

    override fun getItemCount() = actionsList.size

    fun resetSelection() {
        val old = selectedPos
        selectedPos = -1
        notifyItemChanged(old)
    }

    fun selected(quickAction: SplitViewPresets) {
        // Matches by identity, not equality. If no element matches, indexOfFirst yields -1, which
        // clears the highlight.
        selectCurrentView(actionsList.indexOfFirst { it === quickAction })
    }

    class SplitPresetsHolder(splitPresetView: View) :
        BindAbleViewHolder<SplitViewPresets>(splitPresetView) {
        private val splitActionTextView: TextView by bind(R.id.tv_split_action)

        override fun bind(item: SplitViewPresets) {
            splitActionTextView.text = splitActionTextView.context.getString(item.splitPresetString)
        }
    }

}
