/*
 * Mirrors a FeaturePlan field for field so that it can draw itself into a PlumMenuRow, and
 * converts back with toFeaturePlan or is built from one with fromFeaturePlan. toPMR sets the title
 * as markdown and the subtitle, then picks the icon and tint from enabled, greys the text when the
 * plan is disabled, and hides the bottom divider.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.DrawableRes
import com.renterio.app.R
import com.renterio.app.features.subscription.models.FeaturePlan
import com.renterio.app.features.subscription.models.FeaturePlanType
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getThemedColor

class FeaturePlanView(
    val type: FeaturePlanType,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val highlighted: Boolean,
    val order: Int
) {

    fun toFeaturePlan(): FeaturePlan =
        FeaturePlan(type, title, subtitle, enabled, highlighted, order)

    /**
     * enabledTintColor is a theme attribute resolved through getThemedColor and only used for
     * enabled plans; when it is null, the enabled icon gets no tint call and keeps whatever tint
     * the row already had.
     */
    fun toPMR(pmr: PlumMenuRow, enabledTintColor: Int? = null) {
        pmr.setMenuTitle(title, isMarkdown = true)
        pmr.setMenuSubtitle(subtitle, true)
        setIcon(pmr, enabledTintColor)
        setAsDisabled(pmr)
        pmr.setMenuBottomDividerView(false)
    }

    private fun setIcon(pmr: PlumMenuRow, enabledTintColor: Int?) {
        pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        if (enabled) {
            pmr.setMenuLeftIconDrawable(getFeatureIcon())
            enabledTintColor?.let {
                pmr.setMenuLeftIconTintColorInt(pmr.context.getThemedColor(it))
            }
        } else {
            // A disabled plan shows the cross icon with the disabledIconStrokeColor tint whatever
            // its type, so getFeatureIcon is only consulted for enabled plans.
            pmr.setMenuLeftIconDrawable(R.drawable.ic_cross)
            pmr.setMenuLeftIconTintColorInt(pmr.context.getThemedColor(R.attr.disabledIconStrokeColor))
        }
    }

    private fun setAsDisabled(pmr: PlumMenuRow) {
        if (!enabled) {
            pmr.setMenuTitleColorAttr(R.attr.disableTextColor)
            pmr.setMenuSubtitleColorAttr(R.attr.disableTextColor)
        }
    }

    @DrawableRes
    private fun getFeatureIcon(): Int = when (type) {
        FeaturePlanType.SAVING_RULES -> R.drawable.ic_star
        FeaturePlanType.GOALS -> R.drawable.ic_target
        FeaturePlanType.CASHBACK -> R.drawable.ic_business
        FeaturePlanType.BUDGET_CONTROL -> R.drawable.ic_pound_budget
        FeaturePlanType.CUSTOMISABLE_POCKETS -> R.drawable.ic_grid
        FeaturePlanType.DIAGNOSTICS -> R.drawable.ic_bar_chart
        FeaturePlanType.INTEREST -> R.drawable.ic_percent
        FeaturePlanType.INVESTMENTS -> R.drawable.ic_triangle
        FeaturePlanType.UNKNOWN -> R.drawable.ic_tick
    }

    companion object {
        fun fromFeaturePlan(plan: FeaturePlan): FeaturePlanView =
            FeaturePlanView(plan.type, plan.title, plan.subtitle, plan.enabled, plan.highlighted, plan.order)
    }
}
