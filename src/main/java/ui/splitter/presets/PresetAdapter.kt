/*
 * Lists split presets in a RecyclerView and lets one be selected at a time. Each bind gives its
 * row a PresetClickListener that carries the row's position and preset. On a tap, that listener
 * moves selectedPosition, asks for the old and new rows to be rebound so the highlight follows,
 * and then passes the preset to clickListener.
 */
package ui.splitter.presets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import com.renterio.platform.extensions.bindView
import com.renterio.splitter.ui.main.SplitViewPresets

class PresetAdapter(

    val actionsList: List<SplitViewPresets>,
    val clickListener: (SplitViewPresets)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    // -1 while no preset is selected
    var selectedPosition: Int = -1


    override fun getItemCount(): Int = actionsList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates PresetViewHolder.
        val presetHolder = holder as PresetViewHolder
        val item = actionsList[position]


        // Rows are recycled, so the selected flag is set on every bind, true or false, not only
        // when the row is chosen.
        presetHolder.itemView.isSelected = selectedPosition == position

        // A fresh listener on each bind captures the current position, so a recycled view never
        // reports the row it showed before.
        presetHolder.itemView.setOnClickListener(PresetClickListener(this, position, item))

        presetHolder.presetText.text = presetHolder.presetText.context.getString(item.splitPresetString)

        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.row_split_presets, parent, false)
        return PresetViewHolder(view)
    }



    class PresetViewHolder(splitPresetView: View): GroupedViewHolder(splitPresetView) {
        val presetText: TextView by bindView(ViewIdResources.tv_split_action)

        override fun bind(item: Any) {
            item as SplitViewPresets
            presetText.text = presetText.context.getString(item.splitPresetString)

        }
    }
}
