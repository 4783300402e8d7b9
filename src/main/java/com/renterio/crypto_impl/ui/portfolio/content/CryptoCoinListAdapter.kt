/*
 * Shows a fixed list of crypto coins in a RecyclerView, one CoinViewHolder row per coin, and hands
 * the same click listener to every row when the row is created.
 */
package com.renterio.crypto_impl.ui.portfolio.content

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.coindetails.CoinViewHolder
import com.renterio.crypto.domain.models.CryptoCoin

internal class CryptoCoinListAdapter(
    val assets: List<CryptoCoin>,
    val listener: (CryptoCoin) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return assets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoinViewHolder.create(
            parent,
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CoinViewHolder, and position must
        // be below assets.size.
        val crypto = assets[position]
        (holder as CoinViewHolder).bind(crypto)
    }
}
