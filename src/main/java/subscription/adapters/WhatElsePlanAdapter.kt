/*
 * Shows "what else" plans as generic plum rows, one per WhatElsePlanView. Each plan fills its own
 * row through toPMR, so the adapter only inflates the row_plumrow layout, casts the holder and
 * item, and delegates.
 */
package subscription.adapters

import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.ViewUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription_impl.view.models.WhatElsePlanView
import com.renterio.ui.view.list_item.PlumMenuRow

class WhatElsePlanAdapter(
    private val plans: List<WhatElsePlanView>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holder is a nested class, not an inner one, because it uses no adapter state.
     */
    class WhatElsePlanViewHolder(view: View) : GroupedViewHolder<Any>(view) {
        private val menuRow by ViewUtils.lazyViewHolderView(this, ViewIdResources.pmr_row)
        override fun bind(item: Any) {
            val plan = item as WhatElsePlanView
            // The delegate's view is cast to PlumMenuRow, so the layout's pmr_row view must be
            // that type or this throws ClassCastException.
            plan.toPMR(menuRow as PlumMenuRow)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate2(parent, LayoutResources.row_plumrow)
        return WhatElsePlanViewHolder(view)
    }

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WhatElsePlanViewHolder).bind(plans[position])
    }
}
