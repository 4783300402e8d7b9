/*
 * Serializable cache metadata; every field defaults to null when absent from JSON.
 */
package processing

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalMetaData(
    val eTag: String? = null,
    val cacheEndTs: Long? = null,
    val cacheHash: String? = null
)
