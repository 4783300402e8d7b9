/*
 * Page-name analytics parameter for the edit-address and find-address pages, all keyed
 * "page_name".
 */
package com.renterio.address.analytics

import com.renterio.analytics.events.EventParameter

enum class RetrieveAddressPage(override val value: String) : EventParameter {
    EDIT_ADDRESS("edit_address"),
    FIND_ADDRESS("find_address");

    override val key: String = "page_name"
}
