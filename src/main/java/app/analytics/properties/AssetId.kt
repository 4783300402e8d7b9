/*
 * Wraps an asset identifier as an event parameter keyed "asset_id".
 */
package app.analytics.properties

import com.renterio.analytics.events.EventParameter

data class AssetId(override val value: String) : EventParameter {
    override val key: String = "asset_id"
}
