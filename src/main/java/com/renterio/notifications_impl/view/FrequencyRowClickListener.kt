/*
 * Handles a tap on a subscription's frequency row by building a cancelable bottom sheet with one
 * menu row per valid frequency, in the order validFrequencies yields them. Each row carries its
 * frequency value as its tag and gets a FrequencyOptionClickListener holding the same sheet,
 * fragment, frequency and subscriptions. Picking an option is handled by that listener.
 */
package com.renterio.notifications_impl.view

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.ui.view.list_item.PlumMenuRow
import designsystem.R as DesignSystemR
import notifications.R as NotificationsR

/**
 * A subscription's frequency row: opens a bottom sheet with one row per valid frequency (moved here
 * from the shared OnClickDispatcher, its kind 1).
 */
internal class FrequencyRowClickListener(
    private val fragment: NotificationsFragment,
    private val subscriptions: NotificationSubscriptions,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A fragment that is not attached to an activity has none, and the tap is then ignored.
        val act = fragment.activity ?: return
        val container = act.layoutInflater.inflate(NotificationsR.layout.view_notifications_template_bottom_sheet, null)
        val sheet = BottomSheetDialog(act)
        sheet.setContentView(container)
        sheet.setCancelable(true)
        // Back and a tap outside both close the sheet without picking anything.
        sheet.setCanceledOnTouchOutside(true)
        val list: LinearLayout = container.findViewById(NotificationsR.id.view_help_bottom_sheet)
        // An empty validFrequencies still opens the sheet, just with no rows.
        for (frequency in subscriptions.validFrequencies) {
            val row = PlumMenuRow(fragment.requireContext())
            row.tag = frequency.value
            row.setMenuTitle(frequency.label)
            row.setMenuLeftIconBackgroundDrawable(DesignSystemR.drawable.list_background_drawable)
            row.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            row.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            row.setOnClickListener(FrequencyOptionClickListener(sheet, fragment, frequency, subscriptions))
            list.addView(row)
        }
        // The sheet is shown only after every row has been added.
        sheet.show()
    }
}
