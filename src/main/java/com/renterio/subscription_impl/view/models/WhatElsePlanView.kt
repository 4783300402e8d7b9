/*
 * Holds one "what else" plan item and copies it onto a PlumMenuRow: title, subtitle, a left icon
 * chosen by key with the success tint, and a hidden bottom divider. The companion function and
 * toWhatElsePlan convert field for field to and from WhatElsePlan.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.WhatElsePlan
import com.renterio.ui.view.list_item.PlumMenuRow
import app.resources.ColorResources

data class WhatElsePlanView(
    val key: String,
    val title: String,
    val subtitle: String
) {
    private fun setIcon(plumMenuRow: PlumMenuRow) {
        // A key that matches no WhatElsePlanTypeView gets UNKNOWN's icon.
        plumMenuRow.setMenuLeftIconDrawable(WhatElsePlanTypeView.from(this.key).iconRes)
        plumMenuRow.setMenuLeftIconTintColor(ColorResources.success_light)
    }

    fun toPMR(pmr: PlumMenuRow) {
        pmr.setMenuTitle(this.title)
        pmr.setMenuSubtitle(this.subtitle)
        setIcon(plumMenuRow = pmr)
        pmr.setMenuBottomDividerView(shouldShow = false)
    }

    companion object {
        fun fromWhatElsePlan(plan: WhatElsePlan) = WhatElsePlanView(
            key = plan.key,
            title = plan.title,
            subtitle = plan.subtitle
        )
    }

    fun toWhatElsePlan(): WhatElsePlan {
        return WhatElsePlan(key = key, title = title, subtitle = subtitle)
    }

}
