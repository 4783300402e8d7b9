package billsanalytics

import com.renterio.analytics.events.EventParameter

/*
 * The tapped tile's properties that the bills tracker sends with its TAP_TILE event; the keys
 * are the tile's own JSON field names.
 */
class ResourceUrlParameter(override val value: String) : EventParameter {
    override val key: String = "resource_url"
}

class MerchantParameter(override val value: String) : EventParameter {
    override val key: String = "merchant"
}
