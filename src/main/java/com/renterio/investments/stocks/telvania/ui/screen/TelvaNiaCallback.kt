package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Shared churn survey callback: kinds 0 and 1 run [callback], any other kind
 * makes the given modifier clickable when [callback] is set.
 */
class TelvaNiaCallback(
    val callback: (() -> Unit)?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Throws NullPointerException when callback is null.
            0 -> callback!!.invoke()
            1 -> {
                // The Boolean is only type-checked. Its value is ignored.
                p1 as Boolean
                callback!!.invoke()
            }

            else -> {
                val modifier = p1 as Modifier
                // Without a callback the modifier is returned unchanged and is not clickable.
                if (callback != null) {
                    modifier.clickable(onClick = callback)
                } else {
                    modifier
                }
            }
        }
    }
}
