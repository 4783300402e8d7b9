/*
 * Analytics parameter for a tapped button: the key is always button_name, and each constant's
 * value is the string reported.
 */
package com.renterio.watchlist_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class Button(override val value: String) : EventParameter {
    ADD_ASSETS_CTA("add_assets_cta"),
    ADD_ASSETS("add_asset"),
    ADD_TO_LIST("add_to_list"),
    REMOVE_ASSET("delete_asset"),
    CANCEL_ASSET_REMOVAL("keep_it"),
    CONFIRM_ASSET_REMOVAL("delete"),
    ;

    override val key: String = "button_name"
}
