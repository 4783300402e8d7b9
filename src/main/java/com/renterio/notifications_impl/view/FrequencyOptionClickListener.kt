/*
 * Handles a tap on one frequency option in a bottom sheet. It closes the sheet first, then asks
 * the fragment's view model to update the given subscription's notification type with this
 * frequency.
 */
package com.renterio.notifications_impl.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.notifications_impl.domain.models.NotificationSubscriptionFrequency
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions

internal class FrequencyOptionClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: NotificationsFragment,
    private val frequency: NotificationSubscriptionFrequency,
    private val subscription: NotificationSubscriptions
) : View.OnClickListener {

    override fun onClick(v: View?) {
        bottomSheetDialog.cancel()
        // updatedStatus is always true here, so picking any frequency also switches that
        // subscription on.
        fragment.viewModel.updateNotificationSubscriptions(
            notificationType = subscription.notificationType,
            frequency = frequency.value,
            updatedStatus = true
        )
    }

}
