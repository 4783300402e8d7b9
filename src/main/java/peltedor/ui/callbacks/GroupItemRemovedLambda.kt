/*
 * Records that a group item was reached: it advances the tracker's maxIndex, drops earlier pending
 * ids, and queues a GroupSeenTask when the item itself is still pending.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.PeltedorView
import app.animation.StoryData
import tracking.GroupSeenTask
import kotlin.jvm.internal.Lambda

internal class GroupItemRemovedLambda(private val peltedorView: PeltedorView) : Lambda<Unit>(1),
    Function1<StoryData, Unit> {
    override fun invoke(galleBexItem: StoryData) {
        val tracker = PeltedorView.f(this.peltedorView)
        // An absent id gives -1, which leaves maxIndex unchanged and the loop below empty while
        // startIndex is zero or more.
        val index = tracker.groupItems.indexOfFirst { it.id == galleBexItem.id }
        tracker.maxIndex = maxOf(tracker.maxIndex, index)
        // Items before the shown group are no longer pending
        for (position in tracker.startIndex until index) {
            tracker.pendingIds.remove(tracker.groupItems[position].id)
        }
        if (tracker.pendingIds.contains(galleBexItem.id)) {
            tracker.runner.invoke(GroupSeenTask(tracker, galleBexItem, index))
        }
    }
}
