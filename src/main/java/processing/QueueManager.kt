package processing

internal class QueueManager {
    var current: QueueItem? = null
    val queue: ArrayList<QueueItem> = ArrayList()

    /**
     * Peeks the head without removing it: the item stays queued, marked Processing. An empty queue
     * sets current to null.
     */
    fun dequeueNext(): QueueItem? {
        val next = queue.firstOrNull()
        next?.status = QueueStatus.Processing
        next?.onProcessing?.invoke()
        current = next
        return next
    }

    /**
     * Only waiting items are dropped; a Processing item stays.
     */
    fun removeQueuedOfType(type: QueueItemType?) {
        if (type != null) {
            queue.removeAll { it.type == type && it.status == QueueStatus.InQueue }
        } else {
            queue.removeAll { it.status == QueueStatus.InQueue }
        }
    }

    // Removes the item linked after head, then continues from the item linked after the removed one.
    fun removeChain(head: QueueItem?) {
        val node = head?.next ?: return
        queue.remove(node)
        removeChain(node.next)
    }
}
