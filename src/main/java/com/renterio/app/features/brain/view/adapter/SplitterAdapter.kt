/*
 * Binds SplitView items to split rows that show a name, a percentage, an icon and plus/minus
 * buttons. Button taps are only forwarded to positiveItemClick or negativeItemClick; the adapter
 * itself never changes a percentage. Whether each button is enabled depends on the item's own
 * flags together with the 0 to 100 bounds. setPlusesEnabled and setMinusesEnabled rewrite those
 * flags on every item before rebinding all rows.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.app.features.brain.view.models.SplitView
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.utils.formatPercent
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.views.PlumSplitView

// Bounds of a split percentage
private const val bottomPercent = 0

private const val topPercent = 100

class SplitterAdapter(
    private val list: MutableList<SplitView>,
    private val positiveItemClick: (item: SplitView) -> Unit,
    private val negativeItemClick: (item: SplitView) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<SplitView>>() {

    inner class ViewHolder(view: View) : BindAbleViewHolder<SplitView>(view) {
        private val view: PlumSplitView by bind(R.id.item_row)

        override fun bind(item: SplitView) {
            // Reads the delegated view property once into a local, and the helper calls below
            // receive that local.
            val view = this.view

            view.setPlumSplitTitle(item.name)
            // The percentage is passed as a format argument to a string resource, so the resource
            // decides how it is written.
            view.setPlumSplitSubtitle(view.resources.getString(R.string.percentageFormattedKey, item.percentage))

            setSplitIcon(view, item)

            view.setPlumSplitButtonListener(object : PlumSplitView.PlumSplitButtonListener {
                override fun onPlusClicked() {
                    positiveItemClick.invoke(item)
                }

                override fun onMinusClicked() {
                    negativeItemClick.invoke(item)
                }
            })

            // Buttons and label are set on every bind because a recycled row may still show the
            // previous item's state.
            setPlusMinusButtons(view, item)
            setInterestLabel(view, item)
        }

        private fun setSplitIcon(view: PlumSplitView, item: SplitView) {
            // Investment targets get a fixed triangle icon on a success colour. All other targets
            // show the item's emoji over a background resolved from its colour string via
            // PocketColorEnum.
            if (item.targetType == SplitTargetType.INVESTMENT) {
                view.setSplitMenuIconDrawable(R.drawable.ic_triangle)
                view.setSplitMenuIconTintColor(R.color.white)
                view.setPlumsplitBackgroundTint(view.context.getColorCompat(R.color.success_light))
            } else {
                view.setPlumSplitEmoji(item.emoji)
                view.setPlumsplitBackgroundTint(view.context.getThemedColor(PocketColorEnum.getFromString(item.colour).colorAttr))
            }
        }

        private fun setPlusMinusButtons(view: PlumSplitView, item: SplitView) {
            // Both the flag and the bound must allow it: an item at 100 keeps plus disabled even
            // with plusEnabled true, and an item at 0 keeps minus disabled.
            view.setPlumSplitPlusSignEnabled(item.plusEnabled && item.percentage < topPercent)
            view.setPlumSplitMinusSignEnabled(item.minusEnabled && item.percentage > bottomPercent)
        }

        private fun setInterestLabel(view: PlumSplitView, item: SplitView) {
            // Only a positive interest rate sets the label text; otherwise the label is cleared.
            if (item.interestRate > 0) view.setPlumSplitIconLabelText(view.context.getString(
                    R.string.splitter_interestLabel,
                    item.interestRate.formatPercent()))
            else view.setPlumSplitIconLabelText("")
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<SplitView> =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_split, parent, false))

    override fun onBindViewHolder(holder: BindAbleViewHolder<SplitView>, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Writes the flag into every SplitView in the list passed in, so whoever else holds those
     * items sees the change, then redraws all rows.
     */
    fun setMinusesEnabled(enabled: Boolean) {
        list.forEach { listItem -> listItem.minusEnabled = enabled }
        notifyDataSetChanged()
    }

    fun setPlusesEnabled(enabled: Boolean) {
        list.forEach { listItem -> listItem.plusEnabled = enabled }
        notifyDataSetChanged()
    }
}
