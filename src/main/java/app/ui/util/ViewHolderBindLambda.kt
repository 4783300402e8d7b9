/*
 * Defers looking up a view by id in a RecyclerView holder's item view; both case values run the
 * same lookup.
 */
package app.ui.util

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

internal class ViewHolderBindLambda(private val holder: RecyclerView.ViewHolder, @IdRes private val idRes: Int, private val fixingCase: Int) : () -> Any {
    override fun invoke(): Any {
        return when (fixingCase) {
            // The cast to non-null View throws when no view has this id instead of returning null.
            0 -> holder.itemView.findViewById<View>(idRes) as View
            else -> holder.itemView.findViewById<View>(idRes) as View
        }
    }
}
