/*
 * Lists InvoiceView entries as menu rows. Each row gets a success-coloured tick on a tinted small
 * circle, the invoice's own content and right-hand text. Unlike the sibling adapters, it uses a
 * plain RecyclerView.ViewHolder with its own bindView method. Styling is split around populatePmr:
 * the icon styling comes first, and the right-side layout state and text colour come after, so
 * those two settings win over anything populatePmr sets on them.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.InvoiceView
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getThemedColor

internal class BillingAdapter(
    private val list: List<InvoiceView>
) : RecyclerView.Adapter<BillingAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed so the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val pmr by bind<PlumMenuRow>(R.id.pmr_row)
        fun bindView(
            invoice: InvoiceView
        ) {
            // Every setting is reapplied on each bind, since a holder recycled from another
            // position keeps whatever was last set on its row.
            pmr.setMenuBottomDividerView(true)
            with(pmr) {
                setMenuLeftIconDrawable(R.drawable.ic_tick)
                // The colours are read from theme attributes through getThemedColor, so they
                // follow the active theme.
                setMenuLeftIconTintColorInt(context.getThemedColor(R.attr.successTintColour))
                setMenuLeftIconBackgroundReColor(
                    R.drawable.circle_icon_white_small,
                    context.getThemedColor(R.attr.successBackgroundColour)
                )
            }
            invoice.populatePmr(pmr)
            // Applied after populatePmr so the right side always ends in the text state with the
            // main text colour.
            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
            pmr.setMenuRightTextColor(pmr.context.getThemedColor(R.attr.textMainColour))
        }
    }
}
