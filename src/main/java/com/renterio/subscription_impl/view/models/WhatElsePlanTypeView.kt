/*
 * Maps a plan key to an icon drawable, falling back to UNKNOWN for a null or unmatched key.
 */
package com.renterio.subscription_impl.view.models

import app.resources.DrawableRes

internal enum class WhatElsePlanTypeView(val key: String, val iconRes: Int) {
    TICK(key = "tick", iconRes = DrawableRes.ic_tick),
    UNKNOWN(key = "", iconRes = DrawableRes.ic_tick);

    companion object {
        fun from(name: String?) = values().find { it.key == name } ?: UNKNOWN
    }
}
