/*
 * Shows coins as list rows and reports the tapped coin to the listener. onCreateViewHolder
 * inflates a row binding and wraps it in CryptoCoinViewHolder. onBindViewHolder casts back to that
 * holder type and fills the row from the coin at that position.
 */
package app.crypto.coinlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CryptoCoinRowBinding
import com.renterio.crypto.domain.models.CryptoCoin

class CryptoCoinAdapter(
    val items: List<CryptoCoin>,
    val listener: (CryptoCoin) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if a holder of any other type reaches this method, so only holders made
        // by onCreateViewHolder may be bound here.
        val viewHolder = holder as CryptoCoinViewHolder
        val coin = items[position]

        viewHolder.binding.menuRow.apply {
            coin.logoUrl.let { setIconImageFromUrl(it) }
            setMenuTitle(coin.name)
            // When unitsOwned is null, the subtitle is set to null.
            setMenuSubtitle(coin.unitsOwned?.toDisplayableText())
            // A new listener is set on every bind, so a recycled row reports the coin now at its
            // position and not the one it showed before.
            setOnClickListener {
                listener(coin)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = CryptoCoinRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CryptoCoinViewHolder(viewHolder)
    }

    inner class CryptoCoinViewHolder(val binding: CryptoCoinRowBinding) : RecyclerView.ViewHolder(binding.root)
}
