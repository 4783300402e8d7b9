package icons

import app.resources.DrawableRes
import com.renterio.utilities.Currencies

/**
 * The icon of each currency the app handles, as the card's transaction rows show it for transfers
 * and refunds (com/renterio/card/ui/models/TransactionExtKt.kt).
 */
object CurrencyIcons {
    enum class IconSet(val resId: Int) {
        GBP(DrawableRes.ic_pound),
        EUR(DrawableRes.ic_euro),
        USD(DrawableRes.ic_dollar);

        companion object {
            fun forCurrency(currency: Currencies): IconSet = when (currency) {
                Currencies.GBP -> GBP
                Currencies.EUR -> EUR
                Currencies.USD -> USD
            }
        }
    }
}
