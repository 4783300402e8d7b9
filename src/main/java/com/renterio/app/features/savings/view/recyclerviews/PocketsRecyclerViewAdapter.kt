/*
 * Feeds a fixed list of displayable pockets into a RecyclerView with two row kinds. Each position
 * is mapped to a view type from the item's class. Active pockets get PocketListHolder and
 * deactivated interest pockets get DeactivatedPocketHolder, and both holders share the same
 * optional click listener.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.savings.view.views.DeactivatedInterestPocket
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.app.features.savings.view.views.Pocket

/**
 * These ids only need to differ from each other; RecyclerView passes them back unchanged to
 * onCreateViewHolder.
 */
private const val VIEW_TYPE_POCKET = 1

private const val VIEW_TYPE_INTEREST_DEACTIVATED_POCKET = 2

class PocketsRecyclerViewAdapter(
    private val pocketList: List<DisplayablePocket>,
    private val clickListener:
        ((displayablePocket: DisplayablePocket, clickedView: View?) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type other than VIEW_TYPE_POCKET inflates the deactivated row, so a new view type must
     * be added here too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_POCKET) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_pocket, parent, false)
            PocketListHolder(view, clickListener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_deactivated_pocket, parent, false)
            DeactivatedPocketHolder(view, clickListener)
        }
    }

    /**
     * The casts hold only because getItemViewType maps each item class to the holder created for
     * it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val displayablePocketItem = pocketList[position]) {
            is Pocket -> (holder as PocketListHolder).bindViews(displayablePocketItem, position)
            is DeactivatedInterestPocket -> {
                (holder as DeactivatedPocketHolder).bindViews(displayablePocketItem)
            }
        }
    }

    override fun getItemCount(): Int = pocketList.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it relies on DisplayablePocket having only these two
        // subtypes.
        return when (pocketList[position]) {
            is Pocket -> VIEW_TYPE_POCKET
            is DeactivatedInterestPocket -> VIEW_TYPE_INTEREST_DEACTIVATED_POCKET
        }
    }
}
