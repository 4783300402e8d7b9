/*
 * Maps a plan row's key string to an icon resource; any key with no matching entry falls back to
 * UNKNOWN, which uses the same tick drawable.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.DrawableRes
import com.renterio.app.R

enum class WhatElsePlanTypeView(val key: String, @DrawableRes val iconRes: Int) {

    TICK("tick", R.drawable.ic_tick),
    UNKNOWN("", R.drawable.ic_tick);

    companion object {
        fun from(name: String): WhatElsePlanTypeView {
            return WhatElsePlanTypeView.values().firstOrNull { it.key == name } ?: UNKNOWN
        }

    }
}
