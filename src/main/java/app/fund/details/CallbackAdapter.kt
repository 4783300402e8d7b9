package app.fund.details

import android.content.Context
import app.res.StringKeys
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType

/**
 * Dispatches on kind; any value other than 0 to 6 takes the else branch. A mismatched argument
 * type throws ClassCastException before anything is appended.
 */
class CallbackAdapter(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as LearnMoreType
            }
            1 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as LearnMoreType
            }
            2 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as Boolean
            }
            3 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as String?
            }
            4 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as String?
            }
            5 -> { // no-op; only the argument types are checked
                p1 as String
                p2 as String
                p3 as String?
            }
            6 -> {
                val builder = p1 as StringBuilder
                val context = p2 as Context?
                val line = p3 as String?
                builder.append(line)
                // Two newlines leave a blank line after each entry. A null line is appended as the
                // text "null".
                builder.append('\n')
                builder.append('\n')
            }
            else -> {
                val builder = p1 as StringBuilder
                // p2 must be a non-null Context here, because the !! below throws
                // NullPointerException on null.
                val context = p2 as Context?
                val raw = p3 as String?
                builder.append(context!!.getString(StringKeys.errorListItemFormat, raw))
            }
        }
    }
}
