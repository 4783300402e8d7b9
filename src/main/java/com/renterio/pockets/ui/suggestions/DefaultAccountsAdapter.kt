/*
 * Shows a fixed list of account defaults in a RecyclerView, one promo card per item.
 * onCreateViewHolder inflates the row, the holder finds its card, and onBindViewHolder copies the
 * item's text, emoji and resolved colour onto the card. Taps are passed back through onClick with
 * the bound item.
 */
package com.renterio.pockets.ui.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.account.domain.models.AccountDefault
import com.renterio.platform.extensions.findViewLazy
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.view.card.PlumStandardPromoCardView
import app.pockets.nav.LayoutIds
import app.pockets.nav.ViewIds
import app.ui.util.ContextThemeUtils
import com.renterio.app.platform.lifecycle.context

class DefaultAccountsAdapter(
    private val accountDefaultsList: List<AccountDefault>,
    private val onClick: (pocket: AccountDefault) -> Unit
) : RecyclerView.Adapter<DefaultAccountsAdapter.DefaultAccountViewHolder>() {

    override fun getItemCount() = accountDefaultsList.size

    override fun onBindViewHolder(holder: DefaultAccountViewHolder, position: Int) {
        // Each bind rewrites every card field and the click listener, so a recycled holder keeps
        // no text or listener from an earlier row.
        val data = accountDefaultsList[position]

        holder.card.value.apply {
            subtitle = data.description
            title = data.title
            background = ContextThemeUtils.resolveDataValue(
                holder.context,
                PocketColorEnum.fromName(data.colour).colorAttr
            )
            emoji = data.emoji

            // The lambda captures data at bind time, so a tap reports the item currently shown in
            // that row.
            setOnClickListener { onClick(data) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultAccountViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.row_default_account, parent, false)
        return DefaultAccountViewHolder(view)
    }

    class DefaultAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card = findViewLazy<PlumStandardPromoCardView>(ViewIds.pspc)
    }
}
