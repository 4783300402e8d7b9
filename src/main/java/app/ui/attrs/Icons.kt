package app.ui.attrs

import com.renterio.ui.utils.CurrencyView
import com.renterio.utilities.Currencies
import java.util.Currency

/**
 * The drawable of a currency's symbol, for amount fields that show it beside the figure: the same
 * pictures as the design system's CurrencyView. A currency the app does not hold falls back to the
 * app's own currency, as Currencies.fromId does.
 */
object Icons {

    class CurrencyIcon(val resId: Int)

    fun forCurrency(currency: Currency): CurrencyIcon =
        CurrencyIcon(CurrencyView.fromCurrency(Currencies.fromId(currency.currencyCode)).drawableRes)
}
