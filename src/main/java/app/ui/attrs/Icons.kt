package app.ui.attrs

import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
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

    /**
     * The icons of the compose forms (the regular's edit screen: its toolbar and rows), from the
     * material icon set.
     */
    object IconSet {
        val arrowBack = androidx.compose.material.icons.Icons.Filled.ArrowBack
        val arrowForward = androidx.compose.material.icons.Icons.Filled.ArrowForward
        val help = androidx.compose.material.icons.Icons.Filled.Info
        val category = androidx.compose.material.icons.Icons.Filled.List
        val repeat = androidx.compose.material.icons.Icons.Filled.Refresh
        val calendar = androidx.compose.material.icons.Icons.Filled.DateRange
    }
}
