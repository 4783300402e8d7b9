/*
 * Turns a fixed list of TileView items into lost-money cards: each row inflates row_switch, and
 * binding picks a card layout by the tile's tileViewType. COMMON_LOST_MONEY and ENERGY tiles fill
 * the same PlumCardView with different colours, chip text and second-section wording. Both send
 * card taps to the constructor's clickListener with the tapped tile. The list is read by index and
 * never changed by the adapter, so getItemCount and onBindViewHolder stay in step.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.TileView
import com.renterio.app.features.switching.view.models.TileViewType
import com.renterio.app.utils.isBlankOrNull
import com.renterio.ui.cards.PlumCardView
import com.renterio.ui.utils.getLocaleCompat

class TileLostMoneyRecyclerViewAdapter(
    private val tiles: List<TileView>,
    private val clickListener: (TileView) -> Unit
) : RecyclerView.Adapter<TileLostMoneyRecyclerViewAdapter.TilesHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TilesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_switch, parent, false)
        return TilesHolder(view)
    }

    override fun onBindViewHolder(holder: TilesHolder, position: Int) {
        val item = tiles[position]
        createPlumCard(holder, item)
    }

    /**
     * Dispatches on tileViewType; any other type falls into the empty branch, and no setter is
     * called on the card.
     */
    private fun createPlumCard(holder: TilesHolder, tile: TileView) {
        when (tile.tileViewType) {
            TileViewType.COMMON_LOST_MONEY -> showCommonLostMoneyTile(holder, tile)
            TileViewType.ENERGY -> showEnergyTile(holder, tile)
            else -> {}
        }
    }

    /**
     * Energy tiles use a fixed warning emoji and overcharge subtitle instead of the tile's own
     * emoji and description. The second section is always shown, as the locale-formatted amount
     * followed by the per-year string.
     */
    private fun showEnergyTile(holder: TilesHolder, tile: TileView) {
        with(holder.lostMoneyCard) {
            setPlumCardBackgroundColor(ContextCompat.getColor(context, R.color.danger_light))
            setEmojiTextView("⚠️")
            setChipText(context.getString(R.string.fixThisKeyIn90SecsKey))
            setSectionOneTitle(tile.title)
            setSectionOneSubtitle(context.getString(R.string.energyOverchargedKey))
            setSectionTwoTitle(context.getString(R.string.youAreLosingKey))
            setSectionTwoSubtitle(tile.amount.formatCurrency(getLocaleCompat()) + context.getString(R.string.perYearKey))
            setOnClickListener { clickListener(tile) }
        }
    }

    private fun showCommonLostMoneyTile(holder: TilesHolder, tile: TileView) {
        with(holder.lostMoneyCard) {
            setPlumCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_dark))
            setEmojiTextView(tile.emoji)
            setChipText(context.getString(R.string.checkInTwoMinutesKey))
            setSectionOneTitle(tile.title)
            setSectionOneSubtitle(tile.description)

            // A blank or null amount string hides the second section; otherwise it shows
            // amountDescription over the locale-formatted amount with the per-year string
            // appended.
            if (tile.amount.amount.isBlankOrNull()) {
                hideSectionTwo()
            } else {
                setSectionTwoTitle(tile.amountDescription)
                setSectionTwoSubtitle(tile.amount.formatCurrency(getLocaleCompat()) + context.getString(R.string.perYearKey))
            }
            setOnClickListener { clickListener(tile) }
        }
    }

    override fun getItemCount() = tiles.count()

    class TilesHolder(splitPresetView: View) : RecyclerView.ViewHolder(splitPresetView) {
        val lostMoneyCard: PlumCardView by bind(R.id.pcv_lost_money)
    }

}
