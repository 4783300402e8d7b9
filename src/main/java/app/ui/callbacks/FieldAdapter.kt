/*
 * Shows each FieldEntry as a row of text above a bottom indicator bar in a RecyclerView. The text
 * appearance, text colour and indicator style given to the adapter are copied into every view
 * holder it creates, and onBindViewHolder reads them from the holder. Binding sets the row's
 * padding by its position and the text padding and bar height and colour by the entry's flags.
 */
package app.ui.callbacks

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.resources.DimenResources
import app.ui.util.inflate
import app.ui.util.lazyViewHolderView
import com.renterio.ui.utils.resources
import com.renterio.ui.view.textfield.IndicatorStyle

class FieldAdapter(
    var items: List<FieldEntry>,
    private val indicatorStyle: IndicatorStyle,
    private val textAppearance: Int,
    private val textColor: ColorStateList?,
) : RecyclerView.Adapter<FieldAdapter.FieldViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val item = items[position]
        val itemCount = items.size
        val padding = holder.resources.getDimensionPixelSize(DimenResources.dim_8)
        // Row edges lose their outer padding: with three items row 0 gets (0, dim_8), row 2
        // (dim_8, 0); a single item gets none.
        val paddingStart = if (holder.adapterPosition == 0) 0 else padding
        val paddingEnd = if (holder.adapterPosition == itemCount - 1) 0 else padding
        holder.rootView.setPadding(
            paddingStart,
            holder.rootView.paddingTop,
            paddingEnd,
            holder.rootView.paddingBottom,
        )
        holder.textView.apply {
            setTextAppearance(holder.textAppearance)
            setTextColor(holder.textColor)
            text = item.text
        }
        // Active or error rows use dim_15 bottom padding and the highlighted bar height; others
        // use dim_16 and the normal height.
        val bottomPadding = if (item.isActive || item.isError) {
            holder.resources.getDimensionPixelSize(DimenResources.dim_15)
        } else {
            holder.resources.getDimensionPixelSize(DimenResources.dim_16)
        }
        holder.textView.setPadding(
            holder.textView.paddingLeft,
            holder.textView.paddingTop,
            holder.textView.paddingRight,
            bottomPadding,
        )
        val height = if (item.isError || item.isActive) {
            holder.indicatorStyle.heightHighlighted
        } else {
            holder.indicatorStyle.heightNormal
        }
        holder.bottomView.updateLayoutParams { this.height = height }
        // Error outranks active, so an entry with both flags shows colorError.
        val color = if (item.isError) {
            holder.indicatorStyle.colorError
        } else if (item.isActive) {
            holder.indicatorStyle.colorHighlighted
        } else {
            holder.indicatorStyle.colorNormal
        }
        holder.bottomView.setBackgroundColor(color)
    }

    /**
     * Inflates row_security_input_field for every view type, handing the adapter's style values to
     * the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FieldViewHolder(
        parent.inflate(Layouts.row_security_input_field),
        indicatorStyle,
        textAppearance,
        textColor,
    )

    class FieldViewHolder(
        val rootView: View,
        val indicatorStyle: IndicatorStyle,
        val textAppearance: Int,
        val textColor: ColorStateList?,
    ) : RecyclerView.ViewHolder(rootView) {

        val textView: TextView by lazyViewHolderView(Ids.tv_input)
        val bottomView: View by lazyViewHolderView(Ids.v_bottom)
    }
}
