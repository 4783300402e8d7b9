/*
 * Shows SplitView entries as PlumSplitView rows. Each row has a title, a percentage subtitle, an
 * icon, plus and minus buttons and an optional interest label. The adapter only inflates rows and
 * hands items to SplitViewHolder.bind, which fills every part of the row. Button taps go to a
 * SplitButtonListener built from this adapter and the item.
 */
package ui.splitter.presets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.AppStrings
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.ContextThemeUtils
import com.renterio.platform.extensions.bindView
import com.renterio.splitter.ui.main.SplitTargetType
import com.renterio.splitter.ui.main.SplitView
import com.renterio.ui.compose.theme.PocketColorEnum
import com.renterio.ui.view.list_item.PlumSplitView
import formatting.AmountFormatter

class SplitAdapter(

    val list: List<SplitView>,
    val positiveItemClick: (SplitView)->Unit,
    val negativeItemClick: (SplitView)-> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only SplitViewHolder is ever created, so casting to its GroupedViewHolder base holds.
        val groupHolder = holder as GroupedViewHolder
        val item = list[position]

        groupHolder.bind(item)



    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.row_split, parent, false)
        return SplitViewHolder(view)

    }

    /**
     * It is declared inner so that bind can pass the enclosing adapter to SplitButtonListener.
     */
    inner class SplitViewHolder(view: View): GroupedViewHolder(view) {
        val splitView: PlumSplitView by bindView(ViewIdResources.item_row)

        override fun bind(item: Any) {
            item as SplitView
            splitView.setPlumSplitTitle(item.name)
            splitView.setPlumSplitSubtitle(splitView.resources.getString(AppStrings.percentageFormattedKey, item.percentage))

            // Investment and pension targets show a logo loaded from a URL. Every other target
            // type shows the item's emoji on a tinted background.
            when(item.targetType) {

                SplitTargetType.INVESTMENT, SplitTargetType.PENSION -> splitView.setIconImageFromUrl(item.logoUrl)

                else -> {
                    splitView.setPlumSplitEmoji(item.emoji)

                    val context = splitView.context
                    // The colour name is mapped to a theme attribute, and that attribute is then
                    // resolved against this view's context to get the tint.
                    val colorValue = PocketColorEnum.fromName(item.colour).colorAttr
                    splitView.setPlumsplitBackgroundTint(ContextThemeUtils.resolveDataValue(context, colorValue))
                }

            }

            splitView.setPlumSplitButtonListener(SplitButtonListener(this@SplitAdapter, item))
            // Plus is enabled only below 100 and minus only above 0, even when the item's flags
            // allow them; for example, 100 turns plus off.
            splitView.setPlumSplitPlusSignEnabled(item.plusEnabled && item.percentage<100)
            splitView.setPlumSplitMinusSignEnabled(item.minusEnabled && item.percentage>0)

            // The interest label is only shown when the rate is above zero; otherwise it is cleared.
            if (item.interestRate > 0.0) {
                splitView.setPlumSplitIconLabelText(
                    splitView.context.getString(
                        AppStrings.splitter_interestLabel,
                        AmountFormatter.format(item.interestRate)
                    )
                )
            } else {
                // Clearing the label on every bind stops a recycled row from keeping an earlier
                // item's label.
                splitView.setPlumSplitIconLabelText("")
            }

        }
    }


}
