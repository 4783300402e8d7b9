/*
 * Source analytics parameter whose single constant reports find_address under the key "source".
 */
package com.renterio.address.analytics

import com.renterio.analytics.events.EventParameter

enum class RetrieveAddressSource(override val value: String) : EventParameter {
    FIND_ADDRESS("find_address");

    override val key: String = "source"
}
