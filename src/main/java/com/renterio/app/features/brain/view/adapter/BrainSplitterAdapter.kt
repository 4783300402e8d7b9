/*
 * Shows a fixed list of SimpleSplitView entries as PlumBrainSplitMenuRow rows inflated from
 * row_brain_split. Each bind sets a title and a percentage subtitle. It then adds either an icon
 * or an emoji, chosen by the split's target type.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.SimpleSplitView
import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.ui.menu.PlumBrainSplitMenuRow

class BrainSplitterAdapter(private val list: List<SimpleSplitView>) :
    RecyclerView.Adapter<BrainSplitterAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_brain_split, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item by bind<PlumBrainSplitMenuRow>(R.id.item_row)

        fun bindItem(splitView: SimpleSplitView) {
            // Keeps the bound split on the row view, where it can be read back through the view's
            // tag.
            item.tag = splitView
            item.setBrainSplitMenuTitle(splitView.name)
            // The percentage is formatted through the percentageFormattedKey string resource, so
            // its text layout comes from resources rather than code.
            item.setBrainSplitMenuSubtitle(
                item.resources.getString(
                    R.string.percentageFormattedKey,
                    splitView.percentage
                )
            )
            // Only INVESTMENT targets get the triangle icon with success_mid tint; every other
            // target type shows the split's emoji instead.
            if (splitView.targetType == SplitTargetType.INVESTMENT) {
                item.setBrainSplitMenuIconDrawable(R.drawable.ic_triangle)
                item.setBrainSplitMenuIconTintColor(R.color.success_mid)
            } else {
                item.setBrainPlumSplitEmoji(splitView.emoji)
            }
        }
    }
}
