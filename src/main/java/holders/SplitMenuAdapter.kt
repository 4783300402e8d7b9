/*
 * Lists split targets in a RecyclerView, one row per SimpleSplitView, showing the name, a
 * formatted percentage and either a logo or an emoji on a colour. The adapter never changes
 * splitViews, so the item count and positions follow the list given to the constructor.
 * onCreateViewHolder always returns a SplitViewHolder, and onBindViewHolder relies on this when it
 * casts the holder back.
 */
package holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.StringResourceIds2
import app.ui.util.resolveDataValue
import com.renterio.platform.extensions.findViewLazy
import com.renterio.splitter.ui.main.SimpleSplitView
import com.renterio.splitter.ui.main.SplitTargetType
import com.renterio.ui.compose.theme.PocketColorEnum
import com.renterio.ui.view.list_item.PlumBrainSplitMenuRow
import splitter.resources.BrainDestinations
import splitter.resources.LayoutIds

class SplitMenuAdapter(
    val splitViews: List<SimpleSplitView>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class SplitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowView by findViewLazy<PlumBrainSplitMenuRow>(BrainDestinations.item_row)
    }

    override fun getItemCount() = splitViews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        val rowView = LayoutInflater.from(parent.context).inflate(LayoutIds.row_brain_split, parent, false)
        return SplitViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SplitViewHolder) {
            val simpleSplitView = splitViews[position]
            rowView.apply {
                // Tagging the row with its split lets code that holds only the view find out which
                // split it shows.
                tag = simpleSplitView
                setBrainSplitMenuTitle(simpleSplitView.name)
                setBrainSplitMenuSubtitle(resources.getString(StringResourceIds2.percentageFormattedKey, simpleSplitView.percentage))
                // Investment and pension splits show a logo, the others an emoji on their pocket colour
                if (simpleSplitView.targetType == SplitTargetType.INVESTMENT || simpleSplitView.targetType == SplitTargetType.PENSION) {
                    setBrainIconImageFromUrl(simpleSplitView.logoUrl)
                } else {
                    // The colour name maps to a PocketColorEnum, whose theme attribute is resolved
                    // in the row's context into the value paired with the emoji.
                    val colour = resolveDataValue(
                        context,
                        PocketColorEnum.fromName(simpleSplitView.colour).colorAttr
                    )
                    setBrainPlumSplitEmojiWithColor(simpleSplitView.emoji, colour)
                }
            }
        }
    }
}
