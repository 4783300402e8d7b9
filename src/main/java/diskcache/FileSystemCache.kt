package diskcache

import app.coroutine2.Dispatcher
import app.referral.ByteStrings.Companion.encodeUtf8
import app.referral.FileSystem
import app.referral.Sink

/**
 * A cache implementation that uses the file system to hold cache entries.
 * Entries are stored under the hex-encoded SHA-256 digest of their key.
 *
 * @param maxSize The maximum size of the cache.
 * @param directory The directory that holds the cache entries.
 * @property fileSystem The file system that holds the cache directory.
 */
class FileSystemCache(
    maxSize: Long,
    directory: Sink,
    override val fileSystem: FileSystem,
    dispatcher: Dispatcher
) : CacheStore {

    // Version 1, two files per entry: metadata (index 0) and data (index 1).
    private val cache: DiskLruCache = DiskLruCache(fileSystem, directory, dispatcher, maxSize, 1, 2)

    override fun get(key: String): SnapshotReader? {
        // Hashing gives every key a 64-character hex name that is valid as a file name whatever
        // the key holds. edit() must hash the same way to reach the same entry.
        val id = key.encodeUtf8().digest("SHA-256").hex()
        return cache.get(id)?.let { SnapshotReader(it) }
    }

    override fun edit(key: String): Editor? {
        val id = key.encodeUtf8().digest("SHA-256").hex()
        return cache.edit(id)?.let { Editor(it) }
    }

    public class SnapshotReader(private val snapshot: DiskLruCache.CacheSnapshot) : CacheStore.Snapshot {
        override val metadata: Sink
            get() {
                // Reading after close throws IllegalStateException.
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.files[0]
            }

        override val data: Sink
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.files[1]
            }

        // Closes this snapshot and opens an editor for the same entry.
        override fun edit(): Editor? {
            val diskLruCache = snapshot.diskLruCache
            // Closing the snapshot and opening the editor under one lock on the cache keeps other
            // code synchronized on it from running in between.
            val editor = synchronized(diskLruCache) {
                snapshot.close()
                diskLruCache.edit(snapshot.entry.key)
            }
            return editor?.let { Editor(it) }
        }

        override fun close() {
            return snapshot.close()
        }
    }

    public class Editor(private val entry: DiskLruCache.Entry2) {

        // Commits the edit and returns a snapshot of the committed entry.
        public fun edit(): SnapshotReader? {
            val diskLruCache = entry.diskLruCache
            // Committing and re-reading under the same lock makes the returned snapshot the one
            // this edit wrote.
            val snapshot = synchronized(diskLruCache) {
                entry.complete(true)
                diskLruCache.get(entry.entry.key)
            }
            return snapshot?.let { SnapshotReader(it) }
        }

        public fun newMetadata(): Sink {
            return entry.file(0)
        }

        public fun newData(): Sink {
            return entry.file(1)
        }

        /**
         * Passing false discards the edit, where edit() passes true to commit it.
         */
        public fun abort(): Unit = entry.complete(false)
    }

    public companion object
}
