/*
 * Turns a list of AccountDefault into promo card rows. Each bind fills the card's title, subtitle
 * and emoji, colours its background and sends a tap on that card to onClick with the row's item.
 */
package com.renterio.app.features.savings.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.cards.PlumStandardPromoCardView
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getThemedColor

/**
 * Adapts a list of [AccountDefault]s into a RecyclerView
 *
 * @param accountDefaultsList list
 * @param onClick, the lambda action to run when tapping on an account default
 */
class DefaultAccountsRVAdapter(
  private val accountDefaultsList: List<AccountDefault>,
  private val onClick: (AccountDefault) -> Unit
) : RecyclerView.Adapter<DefaultAccountsRVAdapter.AccountDefaultListHolder>() {

  override fun getItemCount(): Int = accountDefaultsList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDefaultListHolder =
    AccountDefaultListHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_default_account, parent, false))

  override fun onBindViewHolder(holder: AccountDefaultListHolder, position: Int) {
    val item = accountDefaultsList[position]

    holder.ppltcv.apply {
      setSubtitle(item.description)
      setTitle(item.title)
      // colour is a string; getFromString maps it to a PocketColorEnum, and the theme resolves
      // that enum's colorAttr into the background colour against the holder's context.
      setBackground((holder.context.getThemedColor(PocketColorEnum
          .getFromString(item.colour)
          .colorAttr)))
      setEmoji(item.emoji)
      // The listener is replaced on every bind, so a recycled card reports the item it currently
      // shows.
      setOnClickListener { onClick(item) }
    }
  }

  /**
   * Holds the promo card view for an [AccountDefault] row
   */
  class AccountDefaultListHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ppltcv: PlumStandardPromoCardView by bind(R.id.pspc)
  }
}
