/*
 * Supplies the lazy view lookups for EmojiAdapter's holder by searching the holder's item view for
 * viewId, throwing NullPointerException when nothing matches.
 */
package app.titles

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewByIdInitializer<T : View>(
    private val holder: RecyclerView.ViewHolder,
    private val viewId: Int
) : () -> T {

    override fun invoke(): T {
        return holder.itemView.findViewById<T>(viewId)
            ?: throw NullPointerException("null cannot be cast to non-null type T of com.withplum.emojibottomsheetdialog.view.recyclerview.RecyclerViewUtilsKt.bind")
    }
}
