/*
 * Lists pockets as PlumMenuRow rows so the user can pick one in a deposit or withdraw flow. The
 * mode passed in chooses the amount shown: DEPOSIT shows pocketAmount, and any other mode shows
 * pocketAvailableAmount. isPrimary chooses between two styles. The primary style has a fixed
 * localized title and one icon background. The custom style uses the pocket name, a theme colour
 * and a transition name. Tapping a row calls pocketClickedListener with the pocket and the row
 * view.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor

class AccountSelectionRecyclerViewAdapter(
    private val pocketList: List<Pocket>,
    private val mode: WithdrawDepositMode
) : RecyclerView.Adapter<AccountSelectionRecyclerViewAdapter.PocketsListHolder>() {

    /**
     * Defaults to a no-op, so taps before it is assigned do nothing. Click lambdas read this
     * property when tapped, so assigning it later also affects rows that are already bound.
     */
    internal var pocketClickedListener: (pocket: Pocket, cardView: View) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PocketsListHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.row_account, parent, false)
        return PocketsListHolder(rootView)
    }

    override fun onBindViewHolder(holder: PocketsListHolder, position: Int) {
        createPocket(holder, pocketList[position])
    }

    /**
     * Every bind sets the title, the subtitle, the layout states, the emoji, the icon drawable and
     * the click listener again on the recycled row.
     */
    private fun createPocket(holder: PocketsListHolder, pocket: Pocket) {
        if (pocket.isPrimary) {
            createPrimaryPocket(holder, pocket)
        } else {
            createCustomPocket(holder, pocket)
        }
    }

    /**
     * The primary pocket's title comes from a string resource, not from pocketName.
     */
    private fun createPrimaryPocket(holder: PocketsListHolder, pocket: Pocket) {
        val pocketItem = holder.pocketItem
        pocketItem.setMenuTitle(pocketItem.context.getString(R.string.primaryPocketKey))
        pocketItem.setMenuSubtitle(
            if (mode == WithdrawDepositMode.DEPOSIT) {
                pocket.pocketAmount.formatCurrency(pocketItem.getLocaleCompat())
            } else {
                pocket.pocketAvailableAmount.formatCurrency(pocketItem.getLocaleCompat())
            }
        )
        pocketItem.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
        pocketItem.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        pocketItem.setMenuLeftEmojiText(pocket.emoji)
        pocketItem.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_info_light)

        // setOnClickListener replaces any listener left by a previous bind, so a tap reports the
        // pocket currently bound to this row.
        pocketItem.setOnClickListener {
            pocketClickedListener(pocket, pocketItem)
        }
    }

    private fun createCustomPocket(holder: PocketsListHolder, pocket: Pocket) {
        val pocketItem = holder.pocketItem
        // The row view passed to the listener carries pocketName as its transition name, for use
        // as a shared element.
        pocketItem.transitionName = pocket.pocketName
        pocketItem.setMenuTitle(pocket.pocketName)
        pocketItem.setMenuSubtitle(
            if (mode == WithdrawDepositMode.DEPOSIT) {
                pocket.pocketAmount.formatCurrency(pocketItem.getLocaleCompat())
            } else {
                pocket.pocketAvailableAmount.formatCurrency(pocketItem.getLocaleCompat())
            }
        )
        pocketItem.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
        pocketItem.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        pocketItem.setMenuLeftEmojiText(pocket.emoji)
        pocketItem.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_brand_fade)
        // colorAttr is a theme attribute, resolved against the row's own context.
        pocketItem.setMenuLeftIconBackgroundColor(pocketItem.context.getThemedColor(pocket.colorAttr))
        pocketItem.setOnClickListener {
            pocketClickedListener(pocket, pocketItem)
        }
    }

    override fun getItemCount(): Int {
        return pocketList.size
    }

    class PocketsListHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {
        /**
         * The PlumMenuRow is found through the pmr_account id in the row_account layout.
         */
        val pocketItem by bind<PlumMenuRow>(R.id.pmr_account)
    }
}
