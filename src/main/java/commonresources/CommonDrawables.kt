package commonresources

import com.renterio.app.R

/** The shared illustrations that screens of several parts name (the crypto intro's last page). */
object CommonDrawables {
    val ic_jar_money: Int = R.drawable.ic_jar_money
}
