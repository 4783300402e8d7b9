/*
 * Turns a domain feature plan into a view model and paints it onto a menu row. The companion
 * factory copies each plan field, and toPMR then sets the title and subtitle, the left icon and
 * tint, and the disabled text colors, and hides the bottom divider. Enabled rows get a
 * type-specific icon tinted from a color string, while disabled rows get a cross tinted with a
 * theme stroke color, plus disabled text.
 */
package com.renterio.subscription_impl.view.models

import app.resources.AttrResources
import app.resources.DrawableRes

import app.ui.util.resolveDataValue
import app.ui.util.toColorInt

import com.renterio.subscription.domain.models.FeaturePlan
import com.renterio.subscription.domain.models.FeaturePlanType
import com.renterio.ui.view.list_item.PlumMenuRow

import subscription.mappers.ContinueClickListener

class FeaturePlanView(
    val type: FeaturePlanType,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val highlighted: Boolean,
    val order: Int,

) {
    companion object {
        fun fromFeaturePlan(plan: FeaturePlan): FeaturePlanView =
            FeaturePlanView(
                type = plan.type,
                title = plan.title,
                subtitle = plan.subtitle,
                enabled = plan.enabled,
                highlighted = plan.highlighted,
                order = plan.order,
            )
    }

    /**
     * Each call resets the icon and tint, but title and subtitle colors change only when disabled,
     * so a reused row that was disabled keeps its disabled text colors.
     */
    fun toPMR(pmr: PlumMenuRow, enabledTintColor: String) {
        pmr.setMenuTitle(title, isVisible = true)
        pmr.setMenuSubtitle(subtitle, true)
        setIcon(pmr, enabledTintColor)
        setAsDisabled(pmr)
        pmr.setMenuBottomDividerView(false)
    }

    private fun setIcon(row: PlumMenuRow, enabledTintColor: String) {
        row.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        if (enabled) {
            // A type with no entry in the icons map falls back to the tick drawable.
            row.setMenuLeftIconDrawable(ContinueClickListener.icons[type] ?: DrawableRes.ic_tick)
            try {
                row.setMenuLeftIconTintColorInt(
                    enabledTintColor.toColorInt())
            } catch (e: IllegalArgumentException) {
                // invalid color string: keep the current tint
            } catch (e: StringIndexOutOfBoundsException) {
                // invalid color string: keep the current tint
            }
        } else {
            row.setMenuLeftIconDrawable(DrawableRes.ic_cross)
            // The tint comes from a theme attribute resolved against the row's own context.
            row.setMenuLeftIconTintColorInt(
                row.context.resolveDataValue(
                    AttrResources.disabledIconStrokeColor
                )
            )
        }
    }

    private fun setAsDisabled(row: PlumMenuRow) {
        if (!enabled) {
            row.setMenuTitleColorAttr(AttrResources.textDisabled)
            row.setMenuSubtitleColorAttr(AttrResources.textDisabled)
        }
    }



}
