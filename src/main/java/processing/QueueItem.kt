/*
 * Queue entry: mutable status, type, optional callbacks and link to next entry.
 */
package processing

internal class QueueItem(
    var status: QueueStatus,
    val type: QueueItemType,
    val onProcessing: (() -> Unit)?,
    val onDone: (() -> Unit)?,
    var next: QueueItem?
)
