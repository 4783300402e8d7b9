/*
 * Shows a list of tiles as cell_tile rows, and each TileView draws itself onto a PlumTileCardView.
 * The click callback passed to the adapter is handed to every holder when it is created. Each bind
 * then points the card's click at the item currently bound.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.home.view.model.TileView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumTileCardView
import com.renterio.ui.utils.inflate

class PocketsAdapter(
    private val list: List<TileView>,
    private var onAccountClickedListener: ((TileView) -> Unit)? = null
) : RecyclerView.Adapter<BindAbleViewHolder<TileView>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<TileView> {
        return ItemViewHolder(parent.inflate(R.layout.cell_tile), onAccountClickedListener)
    }

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<TileView>,
        position: Int
    ) = holder.bind(list[position])

    override fun getItemCount() = list.size


    class ItemViewHolder (
        view: View,
        private val onItemClicked: ((TileView) -> Unit)? = null
    ) : BindAbleViewHolder<TileView>(view) {

        private val tileCardView: PlumTileCardView by bind(R.id.plum_tile_card)

        /**
         * Setting the listener again on each bind makes a recycled holder report its current tile;
         * with a null callback a click does nothing.
         */
        override fun bind(item: TileView) {
            tileCardView.setOnClickListener { onItemClicked?.invoke(item) }
            item.bindView(tileCardView)
        }
    }

}
