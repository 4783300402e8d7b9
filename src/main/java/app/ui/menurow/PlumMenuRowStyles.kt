/*
 * Extension functions that put a PlumMenuRow into a visual status. They set its subtitle, the left
 * icon's background and tint, and the right-side layout and icon. setIconState builds on
 * setNeutralState and then overrides its right-side settings.
 */
package app.ui.menurow

import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.ui.view.list_item.PlumMenuRow.PlumMenuRowRightLayoutState

fun PlumMenuRow.setNeutralState(statusDescription: String?) {
    with(this) {
        // A null description leaves the subtitle already on the row unchanged.
        if (statusDescription != null) {
            setMenuSubtitle(statusDescription)
        }
        setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_smoke)
        setMenuLeftIconTintColor(ColorResources.grey_light)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.EMPTY)
    }
}

fun PlumMenuRow.setSuccessState(statusDescription: String) {
    with(this){
        setMenuSubtitle(statusDescription)
        setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_success_fade)
        setMenuLeftIconTintColor(ColorResources.success_light)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.IMAGE)
        setMenuRightIconDrawable(DrawableRes.ic_tick)
        setMenuRightIconTintColor(ColorResources.success_light)
    }
}

fun PlumMenuRow.setRelinkState() {
    with(this) {
        // Unlike the other states, this one does not set the right layout state, so the row keeps
        // whatever state it had.
        setMenuSubtitle(context.getString(StringResourceIds2.pleaseRelinkYourAccountKey))
        // Only this function changes the subtitle colour, and none of the others here reset it.
        setMenuSubtitleColor(ColorResources.danger_light)
        setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_danger_fade)
        setMenuRightIconTintColor(ColorResources.danger_light)
        setMenuLeftIconTintColor(ColorResources.danger_light)
        setMenuRightIconDrawable(DrawableRes.ic_info)
    }
}

fun PlumMenuRow.setIconState(statusDescription: String, drawable: Int) {
    with(this) {
        // Starts from the neutral look, then switches the right layout from EMPTY to IMAGE with
        // the given drawable.
        setNeutralState(statusDescription)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.IMAGE)
        setMenuRightIconDrawable(drawable)
        setMenuRightIconTintColor(android.R.color.transparent)
    }
}
