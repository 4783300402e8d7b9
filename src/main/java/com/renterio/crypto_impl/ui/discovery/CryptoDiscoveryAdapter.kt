package com.renterio.crypto_impl.ui.discovery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.coindetails.CoinViewHolder
import com.renterio.crypto.domain.models.CryptoCoin

/**
 * Crypto Discovery adapter that wraps CoinViewHolder
 *
 * @param items items to show
 * @param itemClickListener callback executed on item click
 */
class CryptoDiscoveryAdapter(
  private val items: List<CryptoCoin>,
  private val itemClickListener: (CryptoCoin) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  /**
   * The cast holds because onCreateViewHolder only builds CoinViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CoinViewHolder).bind(items[position])
  }

  /**
   * viewType is ignored: every row is a CoinViewHolder sharing one click listener.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return CoinViewHolder.create(parent, itemClickListener)
  }
}
