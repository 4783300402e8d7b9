package ui.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * The tag used to mark views with a [PoolingContainerListenerHolder].
 */
val PoolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

/**
 * The tag used to mark views that are pooling containers.
 */
val IsPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * Notifies the [PoolingContainerListener]s of this view and of every view below it,
 * calling the most recently added listener of each view first.
 */
fun View.dispatchDetachedListeners() = with(PoolingContainerUtils) {
    fun View.traverseChildren(visitor: (View) -> Unit) {
        visitor(this)
        if (this is ViewGroup) children.forEach { it.traverseChildren(visitor) }
    }

    // Visits a view before its children, depth first, so a parent's listeners run before any
    // child's.
    traverseChildren {
        val listeners = getOrCreateTracker(it).listeners
        // Walks each list from the last index down, so the most recently added listener is
        // released first.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}

object PoolingContainerUtils {

    /**
     * A missing tag or a value of another type is replaced by a new holder, so every visited view
     * ends up with one.
     */
    fun getOrCreateTracker(root: View): PoolingContainerListenerHolder =
        root.getTag(PoolingContainerListenerHolderTag)
            as? PoolingContainerListenerHolder
            ?: PoolingContainerListenerHolder().also {
                root.setTag(PoolingContainerListenerHolderTag, it)
            }
}
