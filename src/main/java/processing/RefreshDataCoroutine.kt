/*
 * Queues one refresh job of a given type on the manager's shared queue and, when the queue was
 * empty, runs it in the manager's coroutine scope. Under the queue manager's lock, adding an item
 * first drops the waiting items it supersedes, so enqueuing and deciding whether to start happen
 * together. The started job branches on the item type. It reads stored local data, sends story or
 * fallback requests, reloads user data, recomputes product groups, or only updates loading and
 * error state on the manager. Items that do not start here stay in the queue with status InQueue.
 */
package processing

import kotlinx.coroutines.launch
import network.DataSource
import network.FallbackRequest
import network.StoryRequest

/**
 * onStart runs when the item moves to Processing; onDone is only stored on the item.
 */
internal class RefreshDataCoroutine(
    private val type: QueueItemType,
    private val onStart: () -> Unit,
    private val onDone: () -> Unit,
    private val manager: PeltedorDataManager
) {

    fun refresh() {
        val queueItem = QueueItem(
            type = type,
            status = QueueStatus.InQueue,
            onProcessing = onStart,
            onDone = onDone,
            next = null
        )
        val queueManager = manager.queueManager()
        // The block yields the item to run now, or null, in which case refresh returns without
        // launching anything.
        val current = synchronized(queueManager) {
            // Add items to the queue.
            val list = listOf(queueItem)
            // The list has one element, so index stays 0 and the next link is never set.
            list.forEachIndexed { index, it ->
                if (index < list.size - 1) {
                    it.next = list.getOrNull(index + 1)
                }

                // Each type except LocalDataCheck and Error first removes waiting items of its own
                // type, so at most one waiting copy of each of those types remains.
                when (it.type) {
                    QueueItemType.PeltedorLocalData -> {
                        queueManager.removeQueuedOfType(QueueItemType.PeltedorLocalData)
                    }
                    QueueItemType.RemoteData -> {
                        // RemoteData drops waiting items of every type; items already Processing
                        // stay, because only InQueue ones are removed.
                        queueManager.removeQueuedOfType(null)
                    }
                    QueueItemType.ProductFallbackUpdate -> {
                        queueManager.removeQueuedOfType(QueueItemType.ProductFallbackUpdate)
                    }
                    QueueItemType.UserDataUpdate -> {
                        queueManager.removeQueuedOfType(QueueItemType.UserDataUpdate)
                    }
                    QueueItemType.ProductDataUpdate -> {
                        queueManager.removeQueuedOfType(QueueItemType.ProductDataUpdate)
                    }
                    else -> Unit
                }
                // dequeueNext does not remove the item, so it stays in the queue while Processing.
                // For example, with a Processing RemoteData item present, adding UserDataUpdate
                // makes the size 2, not 1, so the new item only waits.
                queueManager.queue.add(it)
            }
            // Processing starts only when nothing else is waiting in the queue.
            if (queueManager.queue.size == list.size) queueManager.dequeueNext() else null
        } ?: return

        manager.coroutineScope.value.launch {
            // Recorded when the job starts, before its work runs.
            manager.lastRefreshTime = System.currentTimeMillis()
            when (current.type) {
                QueueItemType.PeltedorLocalData -> {
                    with(manager.localData.value) {
                        // True only when local data exists and has at least one story.
                        if (this?.stories.isNullOrEmpty().not()) {
                            manager.setError(null)
                        }
                    }

                    val storage = manager.contentState.value
                    val peltedorId = manager.peltedorInit().peltedorId
                    // Stored data missing for this peltedorId ends in setError(null) instead of a
                    // save.
                    val internalData = storage.getString(LocalDataStorage.dataKey(peltedorId))?.let { data ->
                        val metaData = storage.getString(LocalDataStorage.metaDataKey(peltedorId))
                        if (metaData == null) {
                            InternalData(data, DataSource.Local, null)
                        } else {
                            // Metadata that cannot be parsed is dropped, the data is kept.
                            val internalMetaData = try {
                                // Decoded with the storage's own Json instance, whose
                                // configuration decides how unknown keys are handled.
                                storage.json.decodeFromString(InternalMetaData.serializer(), metaData)
                            } catch (e: Exception) {
                                null
                            }
                            InternalData(data, DataSource.Local, internalMetaData)
                        }
                    }
                    if (internalData != null) {
                        // Save data
                        manager.saveLocal(internalData)
                    } else {
                        manager.setError(null)
                    }
                }
                QueueItemType.RemoteData -> {
                    val request = StoryRequest(manager.context, manager.peltedorInit(), manager.userId.value)
                    manager.networkRequester.value.request(request)
                }
                QueueItemType.ProductFallbackUpdate -> {
                    // A request is sent only if fallback is enabled, mobile product data is
                    // non-empty and product groups are empty; for example, 3 mobile entries and 0
                    // groups sends it.
                    if (manager.peltedorInit().config.product.isFallbackEnabled &&
                        manager.productGroupsState().let {
                            it.mobileProductData.value.isNotEmpty() && it.productGroups.value.isEmpty()
                        }
                    ) {
                        val request = FallbackRequest(
                            manager.context,
                            manager.peltedorInit(),
                            manager.productGroupsState().mobileProductData.value.toList()
                        )
                        manager.networkRequester.value.request(request)
                    } else {
                        manager.setError(null)
                    }
                }
                QueueItemType.UserDataUpdate -> {
                    // When loadUserData yields null, the block is skipped and the error message is
                    // set instead.
                    manager.loadUserData(manager.userId.value)?.run {
                        // The assignment is made while holding userDataLock itself.
                        synchronized(manager.userDataLock) {
                            manager.userDataLock.value = this
                        }

                        // Product groups are rebuilt from the freshly loaded stories before those
                        // stories are saved.
                        manager.productGroupsState().update(
                            this.stories,
                            manager.peltedorInit().config.product
                        )

                        // Save data
                        manager.userDataStore().save(this.stories)
                        manager.setLoading(false)
                    } ?: manager.setError("Peltedor data parse failed for user data failed!")
                }
                QueueItemType.LocalDataCheck -> {
                    // Only checks whether local data is already present; nothing is loaded or
                    // saved.
                    if (manager.localData.value == null) {
                        manager.setError(null)
                    } else {
                        manager.setLoading(false)
                    }
                }
                QueueItemType.ProductDataUpdate -> {
                    manager.productGroupsState().update(
                        manager.userDataLock.value?.stories ?: listOf(),
                        manager.peltedorInit().config.product
                    )
                    manager.setLoading(false)
                }
                QueueItemType.Error -> {
                    // Error items do no work beyond ending the loading state.
                    manager.setLoading(false)
                }
            }
        }
    }
}
