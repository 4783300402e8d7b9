/*
 * Binds each cashback carousel item into a PlumCashbackCardView row, filling image, company
 * details, explanatory text and an optional plan label, and reports taps back through
 * clickListener. The adapter only forwards positions from the fixed list to ViewHolder.bind, which
 * does all the view work for each recycled row.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.view.model.CashbackCarouselView
import com.renterio.app.features.cashback.view.model.CashbackPlanView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumCashbackCardView
import com.renterio.ui.utils.inflate

class CashbackCarouselAdapter(
    private val list: List<CashbackCarouselView>,
    val clickListener: (view: CashbackCarouselView) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<CashbackCarouselView>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        parent.inflate(R.layout.row_cashback_card)
    )

    override fun onBindViewHolder(holder: BindAbleViewHolder<CashbackCarouselView>, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(view: View) : BindAbleViewHolder<CashbackCarouselView>(view) {
        private val pccv: PlumCashbackCardView by bind(R.id.pccv)

        override fun bind(item: CashbackCarouselView) {
            pccv.setOfferBackground(item.carouselImage)
            pccv.setCompanyIcon(item.image)
            pccv.setCompanyName(item.displayName)
            pccv.setCardExplanatory(item.carouselText)
            // The label visibility is set on every path, because a recycled card may still show
            // the label from an earlier item: hidden when the item asks for it, otherwise shown
            // only if the plan maps to a CashbackPlanView.
            if (item.hideCashbackPlanView) pccv.setCardLabelVisibility(false)
            else {
                val mappedPlanView = CashbackPlanView.fromCashbackPlan(item.cashbackPlan)
                pccv.setCardLabelVisibility(mappedPlanView != null)
                // Colour, title and background are applied only when a plan view exists, so a null
                // mapping leaves the label hidden and untouched.
                mappedPlanView?.let { planView ->
                    pccv.setCardLabelColor(planView.textColorAttr)
                    pccv.setCardLabel(pccv.context.getString(planView.titleResId))
                    pccv.setCardLabelBackground(planView.backgroundRes)
                }
            }
            // Set on every bind so the click reports the item now shown, not the one the recycled
            // card held before.
            pccv.setOnClickListener { clickListener.invoke(item) }
        }
    }
}
