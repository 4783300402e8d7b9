/*
 * Binds one CryptoCoin into an inflated coin row of a grouped list. The Factory inflates the row
 * layout against its parent, and bind fills in the icon, name, ticker, price and change, then
 * wires a click that hands the bound coin back to the caller's listener.
 */
package app.crypto.coindetails

import android.view.LayoutInflater
import android.view.ViewGroup
import app.crypto.databinding.CoinItemBinding
import app.features.icons.getFluctuationSpannable
import app.resources.getLocaleCurrency
import com.renterio.app.platform.lifecycle.context
import app.ui.resources.GroupedViewHolder
import com.renterio.ui.utils.resources
import com.renterio.crypto.domain.models.CryptoCoin

internal class CoinViewHolder private constructor(
    private val binding: CoinItemBinding,
    private val clickListener: (
        CryptoCoin,
    ) -> Unit,
) : GroupedViewHolder<CryptoCoin>(binding.root) {
    companion object Factory {
        fun create(
            parent: ViewGroup,
            clickListener: (
                CryptoCoin,
            ) -> Unit,
        ): CoinViewHolder {
            // Inflating with attachToRoot false lets the row take the parent's layout parameters
            // while leaving it to the list to add the row.
            return CoinViewHolder(
                binding = CoinItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                clickListener = clickListener,
            )
        }
    }

    override fun bind(item: CryptoCoin) {
        // The same dimension is applied to all four sides on every bind.
        val padding = resources.getDimensionPixelSize(app.resources.R.dimen.dim_16)
        binding.root.setPadding(padding, padding, padding, padding)

        // The listener is replaced on each bind, so a recycled row always reports the coin it
        // currently shows.
        binding.root.setOnClickListener {
            clickListener(item)
        }

        binding.coinIcon.setIconImageFromUrl(item.logoUrl)
        binding.coinName.text = item.name
        binding.coinTicker.text = item.symbol
        // The price text follows the currency that getLocaleCurrency derives from the view's
        // context.
        binding.coinPrice.text = item.price.formatCurrency(
            binding.context.getLocaleCurrency()
        )
        binding.coinChange.text = item.fluctuation.getFluctuationSpannable(
            binding.context,
            true,
        )
    }
}
