/*
 * Binds VerticalCollectionItem entries into CoinItemBinding rows, using ListAdapter so each
 * submitted list is diffed with CollectionItemDiff on a background thread. Each row shows a logo,
 * an optional tier badge, title, subtitle, locale-formatted price and fluctuation. Tapping a row
 * reports the item's collectionId through the callback given at construction, which is handed to
 * every view holder.
 */
package investments.discover.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import app.features.icons.getFluctuationSpannable
import app.resources.getLocale
import com.renterio.investments.discover.domain.model.VerticalCollectionItem
import databinding.CoinItemBinding
import investing.resId

class CollectionItemAdapter(private val onCollectionItemClick: (itemId: String) -> Unit) :
    ListAdapter<VerticalCollectionItem, CollectionItemAdapter.CollectionItemViewHolder>(CollectionItemDiff.diffCallback) {

    override fun onBindViewHolder(holder: CollectionItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            icon.setIconImageFromUrl(imageUrl = item.logo.imageUrl)
            // the tier's icon resource, if any, is loaded as the badge drawable
            icon.setBadge(item.logo.tier.resId?.let { tierIcon ->
                b2.a_2.a_3.b(context, tierIcon)
            })
            title.text = item.title
            subtitle.text = item.subtitle
            price.text = item.price.formatCurrency(context.getLocale())
            fluctuation.text = item.fluctuation.getFluctuationSpannable(
                context = context,
                hideFluctuationPercentage = true
            )

            // The listener is replaced on every bind, so a recycled row reports the collectionId
            // of the item now bound rather than the one it showed before.
            root.setOnClickListener {
                holder.onCollectionItemClick(item.collectionId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionItemViewHolder {
        val binding = CoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CollectionItemViewHolder(binding, onCollectionItemClick)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter; it also carries its own
     * copy of the click callback.
     */
    inner class CollectionItemViewHolder(
        val binding: CoinItemBinding,
        val onCollectionItemClick: (itemId: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
