/*
 * Builds a screen of notification subscription rows from the view model's state and reacts to the
 * view model's one-off actions. On view creation it binds the toolbar, list and scroll view,
 * starts two collectors tied to the view lifecycle's STARTED state, and then asks the view model
 * to load notifications. Each state emission rebuilds the whole list: one switch row per
 * subscription, plus a frequency row for each type with frequency enabled. Later updates find rows
 * by tag: the notification type for switch rows, and the type followed by "_frequency" for
 * frequency rows.
 */
package com.renterio.notifications_impl.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showSuccessWithOffset
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.launch
import notifications.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.AppStrings

class NotificationsFragment : BaseFragment(R.layout.fragment_notifications) {

    val viewModel: NotificationsViewModel by viewModel()

    lateinit var toolbar: PlumToolbar
    lateinit var notificationsList: LinearLayout
    lateinit var scrollView: NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        notificationsList = view.findViewById(R.id.ll_notifications)
        scrollView = view.findViewById(R.id.nsv_notifications)

        scrollView.setOnScrollChangeListener(ToolbarScrollListener(this))

        toolbar.applyIcon(PlumToolbar.PlumToolbarIcon.BACK)
        toolbar.setToolbarState(PlumToolbar.PlumToolbarState.DEFAULT)
        toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { data ->
                    notificationsList.removeAllViews()

                    data.notifications.forEach {
                        notificationsList.addView(createSubscriptionRow(it))

                        // Extra row with the notification frequency, shown only while subscribed
                        if (it.frequencyEnabled) {
                            val row = PlumMenuRow(requireContext()).apply {
                                // This tag must match the one built in the ItemSelected handler,
                                // or that handler will not find the row to update.
                                tag = "${it.notificationType}_frequency"
                                setMenuTitle(getString(AppStrings.howOftenKey))
                                // Only the first character is capitalised, so "weekly" becomes
                                // "Weekly". A null frequency passes a null subtitle.
                                setMenuSubtitle(
                                    it.frequency?.replaceFirstChar { letter ->
                                        letter.uppercaseChar()
                                    }
                                )

                                setPlumMenuRowRightLayoutState(
                                    PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                                )

                                setPlumMenuRowLeftLayoutState(
                                    PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY
                                )

                                // An unsubscribed type still gets its frequency row, only hidden,
                                // so a later ItemSelected action can reveal it by tag without
                                // rebuilding the list.
                                isVisible = it.subscribed

                                setOnClickListener(FrequencyRowClickListener(this@NotificationsFragment, it))
                            }
                            notificationsList.addView(row)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect {
                    when (it) {
                        is NotificationsAction.ItemSelected -> {
                            // For frequency types, the handler updates the matching frequency
                            // row's subtitle and visibility in place. The toast is then shown
                            // once, even if no row had the tag.
                            val type = it.type
                            if (type.frequencyEnabled) {
                                val tag = "${type.notificationType}_frequency"
                                for (i in 0 until notificationsList.childCount) {
                                    val child = notificationsList.getChildAt(i)
                                    if (child is PlumMenuRow && child.tag == tag) {
                                        child.setMenuSubtitle(type.frequency?.replaceFirstChar { it.uppercaseChar() })
                                        child.isVisible = type.subscribed
                                    }
                                }
                                showSubscriptionToast(type)
                            } else {
                                // For other types, the toast is shown once for each child whose
                                // tag equals the notification type, and not at all if none
                                // matches.
                                for (i in 0 until notificationsList.childCount) {
                                    val child = notificationsList.getChildAt(i)
                                    if (child is PlumMenuRow && child.tag == type.notificationType) {
                                        showSubscriptionToast(type)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The load request is made each time the view is created, after both collectors have been
        // launched.
        viewModel.getNotifications()
    }

    fun createSubscriptionRow(
        subscription: NotificationSubscriptions
    ): PlumMenuRow {
        return PlumMenuRow(requireContext()).apply {
            // The action handler matches this tag against the type when no frequency is enabled.
            tag = subscription.notificationType
            setMenuTitle(subscription.displayName)
            setMenuSubtitle(subscription.description)

            setPlumMenuRowRightLayoutState(
                PlumMenuRow.PlumMenuRowRightLayoutState.SWITCH
            )

            setPlumMenuRowLeftLayoutState(
                PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY
            )

            // The initial switch position comes from the subscription and is set before the switch
            // listener is attached.
            setSwitchState(subscription.subscribed)

            setSwitchListener(object : PlumMenuRow.SwitchListener {
                override fun onChecked() {
                    // Both callbacks pass the type, a null second argument and the new checked
                    // value to the view model.
                    viewModel.updateNotificationSubscriptions(subscription.notificationType, null, true)
                }

                override fun onUnchecked() {
                    viewModel.updateNotificationSubscriptions(subscription.notificationType, null, false)
                }
            })
        }
    }

    fun showSubscriptionToast(
        type: NotificationSubscriptions
    ) {
        val formattedFrequency = type.frequency?.replaceFirstChar { it.uppercaseChar() }
        // A frequency of "weekly" and a display name of "Offers" give "Weekly Offers". A null or
        // empty frequency leaves just the display name.
        val message = if (!formattedFrequency.isNullOrEmpty()) {
            "$formattedFrequency ${type.displayName}"
        } else {
            type.displayName
        }

        // The enabled or disabled string is chosen from the subscription's current state, and the
        // message built above is formatted into it.
        val feedbackMessage = if (type.subscribed) {
            getString(AppStrings.subscriptionEnabledKey, message)
        } else {
            getString(AppStrings.subscriptionDisabledKey, message)
        }

        showSuccessWithOffset(feedbackMessage)
    }
}
