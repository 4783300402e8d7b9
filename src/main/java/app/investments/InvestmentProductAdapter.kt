/*
 * Shows a fixed list of investment products in a RecyclerView, with one menu row per product.
 * onCreateViewHolder inflates a row binding without attaching it to the parent. onBindViewHolder
 * hands the item at the position to the holder, which fills the row's icon, texts, colors and
 * badge. Clicking a row passes its product to the click listener given to the adapter.
 */
package app.investments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources2.StringResourceIds2
import app.ui.resources.GroupedViewHolder
import ui.row.MenuRowPlaceholderBinding
import androidx.appcompat.content.res.AppCompatResources
import app.ui.util.ContextThemeUtils
import app.ui.util.gone
import app.ui.util.show
import com.renterio.app.features.investments.view.model.ExploreMyFundsView.InvestmentProductView
import com.renterio.ui.view.list_item.PlumMenuRow

class InvestmentProductAdapter(
    private val investmentProducts: List<InvestmentProductView>,
    private val clickListener: (InvestmentProductView) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because onCreateViewHolder builds only this holder type, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InvestmentProductViewHolder).bind(investmentProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = InvestmentProductViewHolder(
        MenuRowPlaceholderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = investmentProducts.size

    /**
     * The holder is inner so that each bound row can call the adapter's clickListener.
     */
    inner class InvestmentProductViewHolder(private val binding: MenuRowPlaceholderBinding) :
        GroupedViewHolder<InvestmentProductView>(binding.root) {


        override fun bind(item: InvestmentProductView) {
            binding.llPlaceholders.gone()
            val logoUrl = item.logoUrl
            with(binding.pmrItem) {
                setIconImageFromUrl(logoUrl)
                setMenuLeftEmojiText("")
                setMenuLeftIconBackgroundColor(context.getColor(ColorResources.transparent))
                // The listener captures this item, so rebinding a recycled row replaces it with
                // the new product.
                setOnClickListener { clickListener(item) }
                setMenuTitle(item.displayName)
                setMenuSubtitle(item.shortDescription)
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
                setRightSubtitle(resources.getString(StringResourceIds2.exploreMyFunds_avgReturn))
                setRightEditTitle(item.annualReturnPercentage)
                setMenuRightTextColor(ContextThemeUtils.resolveDataValue(context, AttrResources.textDefault))
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
                // A null badge clears the badge. Otherwise its value is turned into an Int and
                // loaded as a drawable resource id.
                setBadge(item.badge?.let { AppCompatResources.getDrawable(context, it.toInt()) })
                show()
            }
        }
    }
}
