package cardmanagement.ui

import android.widget.TextView
import app.ui.util.resolveDataValue as getThemeAttrColor

/** Colours the texts of a card transaction's row (TransactionsAdapter). */
class TransactionTextStyler {
    companion object {
/**
 * Shows [text] in [view] and colours it with the theme colour attribute [colorRes].
 */
fun setColoredText(colorRes: Int, view: TextView, text: String) {
    view.visibility = TextView.VISIBLE
    view.setText(text)
    // colorRes must be a theme attribute id, not a colour resource.
    view.setTextColor(view.context.getThemeAttrColor(colorRes))
}
    }
}
