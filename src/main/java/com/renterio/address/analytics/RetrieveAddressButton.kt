/*
 * Button-name analytics parameter; each constant pairs its value with the shared key
 * "button_name".
 */
package com.renterio.address.analytics

import com.renterio.analytics.events.EventParameter

enum class RetrieveAddressButton(override val value: String) : EventParameter {
    FIND_ADDRESS("find_address");

    override val key: String = "button_name"
}
