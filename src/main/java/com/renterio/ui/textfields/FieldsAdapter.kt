/*
 * Shows each FieldEntry as a row whose text sits above an indicator bar, with styling fixed when
 * the adapter is built and shared by every holder. setItems swaps the list and rebinds all rows;
 * each bind restyles the text, then sizes and colours the indicator from the entry's active and
 * error flags.
 */
package com.renterio.ui.textfields

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import app.ui.util.getResources
import com.renterio.ui.utils.inflate

internal class FieldsAdapter(
    private var items: List<FieldEntry>,
    private val itemWidth: Int,
    private val indicatorStyle: IndicatorStyle,
    private val textAppearance: Int,
    private val textColor: ColorStateList?
) :
    RecyclerView.Adapter<FieldsAdapter.ItemViewHolder>() {

    /**
     * Replaces the list wholesale and refreshes every row, since no per-item change information is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FieldEntry>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            parent.inflate(R.layout.row_security_input_field),
            indicatorStyle,
            textAppearance,
            textColor
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], itemWidth)
    }

    override fun getItemCount() =
        items.size

    class ItemViewHolder(
        view: View,
        private val indicatorStyle: IndicatorStyle,
        private val textAppearance: Int,
        private val textColor: ColorStateList?
    ) :
        RecyclerView.ViewHolder(view) {

        private val input by bind<TextView>(R.id.tv_input)
        private val indicator by bind<View>(R.id.v_bottom)

        internal fun bind(item: FieldEntry, itemWidth: Int) {
            updateInputField(item, itemWidth)
            updateIndicator(item)
        }

        @Suppress("DEPRECATION")
        private fun updateInputField(item: FieldEntry, itemWidth: Int) {
            // Appearance is applied before the colour so the configured colour is not overridden
            // by one the appearance may carry; both are reapplied on every bind because holders
            // are recycled.
            input.setTextAppearance(textAppearance)
            input.setTextColor(textColor)
            input.text = item.text
            input.width = itemWidth

            // Example: an entry with isError true and isActive false still gets the highlighted
            // padding, the same as an active one.
            val bottomPadding = if (item.isActive || item.isError) {
                this.getResources().getDimensionPixelSize(R.dimen.dim_15)
            } else {
                this.getResources().getDimensionPixelSize(R.dimen.dim_16)
            }
            input.setPadding(input.paddingLeft, input.paddingTop, input.paddingRight, bottomPadding)
        }

        private fun updateIndicator(item: FieldEntry) {
            val indicatorHeight = if (item.isError || item.isActive) {
                indicatorStyle.heightHighlighted
            } else {
                indicatorStyle.heightNormal
            }

            // Assigning the params back, rather than only editing them, makes the view request a
            // new layout so the height change appears.
            indicator.layoutParams = (indicator.layoutParams as ViewGroup.LayoutParams).apply { height = indicatorHeight }

            // Error is checked first, so an entry that is both active and in error shows
            // colorError.
            val indicatorColor = if (item.isError) {
                indicatorStyle.colorError
            } else if (item.isActive) {
                indicatorStyle.colorHighlighted
            } else {
                indicatorStyle.colorNormal
            }
            indicator.setBackgroundColor(indicatorColor)
        }
    }
}
