/*
 * Holds one plan benefit's key, title and subtitle for display, converts to and from the
 * WhatElsePlan model, and writes its content into a PlumMenuRow.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R
import com.renterio.app.features.subscription.models.WhatElsePlan
import com.renterio.ui.menu.PlumMenuRow

data class WhatElsePlanView(
    val key: String,
    val title: String,
    val subtitle: String
) {
    fun toWhatElsePlan(): WhatElsePlan {
        return WhatElsePlan(key, title, subtitle)
    }

    companion object {
        fun fromWhatElsePlan(plan: WhatElsePlan): WhatElsePlanView {
            return WhatElsePlanView(
                key = plan.key,
                title = plan.title,
                subtitle = plan.subtitle
            )
        }
    }

    /**
     * Fills the given row in place: title and subtitle, a left icon chosen from the key and tinted
     * with the success colour, and no bottom divider.
     */
    fun toPMR(pmr: PlumMenuRow) {
        pmr.setMenuTitle(title)
        pmr.setMenuSubtitle(subtitle)
        pmr.setIcon()
        pmr.setMenuBottomDividerView(false)
    }

    private fun PlumMenuRow.setIcon() {
        // An unrecognised key still gets an icon, because from falls back to UNKNOWN.
        setMenuLeftIconDrawable(WhatElsePlanTypeView.from(key).iconRes)
        setMenuLeftIconTintColor(R.color.success_light)
    }

}
