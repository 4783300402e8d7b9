/*
 * Analytics parameter naming a page: the key is always page_name, and each constant's value is the
 * string reported.
 */
package com.renterio.watchlist_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class Page(override val value: String) : EventParameter {
    DETAILS("watchlist"),
    ADD_ASSETS("add_assets"),
    SETTINGS("settings"),
    EDIT("edit_list"),
    REMOVE_ASSET("delete_asset_confirmation"),
    ;

    override val key: String = "page_name"
}
