package imageloading

/** Told when a loaded resource is ready (and whether it came from the cache) or when loading failed. */
interface ResourceCallback<T> {
    fun onLoadFailed()

    fun onResourceReady(resource: T, isFromCache: Boolean)
}
