/*
 * Wraps a deferred view lookup as a no-argument function: case 0 finds the view by id inside a
 * View, and any other case goes through G_2.
 */
package app.ui.util

import android.view.View
import androidx.annotation.IdRes
import com.renterio.ui.compose.list_item.isFollowedByGap
import g0.G_2

internal class BindingLambda(private val bindFrom: Any, @IdRes private val viewId: Int, private val bindingCase: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (bindingCase) {
            0 -> (bindFrom as View).findViewById(viewId)
            else -> (bindFrom as G_2).j().isFollowedByGap(viewId)
        }
    }
}
