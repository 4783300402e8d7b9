/*
 * Inflates or wraps a coin row and looks up its five child views once, so the holder reads them as
 * fields. inflate passes the root to bind, which throws on the first view it cannot find.
 */
package app.crypto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crypto.resources.LayoutIds
import com.renterio.app.R
import com.renterio.ui.views.PlumEmojiImageView

/**
 * The views of one coin row (row_crypto_coin) that CoinViewHolder binds: icon, name, ticker, price
 * and price change.
 */
class CoinItemBinding private constructor(
    private val rootView: View,
    val coinIcon: PlumEmojiImageView,
    val coinName: TextView,
    val coinTicker: TextView,
    val coinPrice: TextView,
    val coinChange: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoinItemBinding {
            // attachToRoot is false so that inflate returns the row itself rather than the parent.
            val root = inflater.inflate(LayoutIds.row_crypto_coin, parent, false)
            // The root is added here only when asked; with a null parent nothing is attached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(rootView: View): CoinItemBinding {
            // The NullPointerException names the missing id's resource, so a layout without
            // coin_icon fails before any field is set.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The arguments follow the constructor's order: icon, name, ticker, price, change.
            return CoinItemBinding(
                rootView,
                find(R.id.coin_icon),
                find(R.id.coin_name),
                find(R.id.coin_ticker),
                find(R.id.coin_price),
                find(R.id.coin_change),
            )
        }
    }
}
