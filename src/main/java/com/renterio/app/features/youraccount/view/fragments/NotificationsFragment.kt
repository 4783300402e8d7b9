/*
 * Shows the user's notification subscriptions as switch rows, adds a "how often" row under each
 * one that has frequency enabled, and sends switch and frequency changes to the view model. Views
 * are looked up in onViewCreated. The toolbar and LiveData observers are set up in
 * onActivityCreated, which also starts the first fetch. The list LiveData rebuilds every row,
 * while the single-subscription LiveData updates one frequency row and shows a snackbar. Rows are
 * found again by tag: the notificationType for the switch row and notificationType plus
 * "_frequency" for its frequency row.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.youraccount.models.NotificationSubscriptionFrequency
import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.view.viewmodels.NotificationsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment(R.layout.fragment_notifications) {
    private val notificationsViewModel: NotificationsViewModel by viewModel()

    /**
     * These are assigned in initializeAllViews, so reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var notificationsList: LinearLayout
    private lateinit var scrollView: NestedScrollView

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        // This must follow initializeViews, because the listener reads both scrollView and
        // toolbar.
        initializeScrollListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeViews(view: View) = initializeAllViews(view)

    /**
     * canScrollVertically(-1) is true once content has scrolled away from the top, so the toolbar
     * is selected while scrolled and deselected back at the top.
     */
    private fun initializeScrollListener() = scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _,_,_,_,_ -> toolbar.isSelected = scrollView.canScrollVertically(-1) })

    private fun initializeAllViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        notificationsList = view.findViewById(R.id.ll_notifications)
        scrollView = view.findViewById(R.id.nsv_notifications)
    }

    private fun initializeToolbar() {
        toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        toolbar.setToolbarState(PlumToolbarState.DEFAULT)
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeViewModel() = initializeUpdateDetailsViewModel()

    private fun initializeUpdateDetailsViewModel() {
        // Both observers use viewLifecycleOwner so they stop when the view is destroyed.
        // getNotifications is only called after both are attached.
        notificationsViewModel.notificationsLiveData.observe(viewLifecycleOwner) { subscription ->
            handleNotifications(subscription)
        }
        notificationsViewModel.notificationsListLiveData.observe(viewLifecycleOwner) { subscriptions ->
            handleNotificationList(subscriptions)
        }
        notificationsViewModel.getNotifications()
    }

    private fun handleNotifications(notificationSubscriptions: NotificationSubscriptions) = showSuccessMessage(notificationSubscriptions)

    /**
     * Existing rows are cleared, then rows are added in list order. An empty list adds nothing.
     */
    private fun handleNotificationList(notificationSubscriptions: List<NotificationSubscriptions>) {
        // Clearing first keeps a repeated list emission from duplicating rows.
        notificationsList.removeAllViews()
        notificationSubscriptions.forEach {  subscription ->
            createNotificationList(subscription)
        }
    }

    private fun createNotificationList(subscription: NotificationSubscriptions) {
        // A frequency-enabled subscription adds two adjacent rows: the switch row, then its
        // frequency row.
        if (subscription.frequencyEnabled)
            createSubscriptionFrequency(subscription)
        else
            createSubscription(subscription)
    }

    private fun createSubscription(subscription: NotificationSubscriptions) = notificationsList.addView(createNotificationRow(subscription))

    private fun createSubscriptionFrequency(subscription: NotificationSubscriptions) {
        notificationsList.addView(createNotificationRow(subscription))
        notificationsList.addView(createFrequencyRow(subscription))
    }

    private fun createNotificationRow(subscription: NotificationSubscriptions) =
        PlumMenuRow(requireContext()).apply {

            // showSuccessMessageNotifications matches rows against this tag to find the one for an
            // updated subscription.
            tag = subscription.notificationType
            setMenuTitle(subscription.displayName)
            setMenuSubtitle(subscription.description)
            plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.SWITCH
            plumMenuRowLeftLayoutState = PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY
            // The switch callbacks send only the type and the new on/off value, with no frequency
            // argument.
            switchState = subscription.subscribed

            setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                override fun onSwitchOn() {
                    notificationsViewModel.updateNotificationSubscriptions(subscription.notificationType, true)
                }

                override fun onSwitchOff() {
                    notificationsViewModel.updateNotificationSubscriptions(subscription.notificationType, false)
                }
        })
    }

    private fun createFrequencyRow(subscription: NotificationSubscriptions) =
        PlumMenuRow(requireContext()).apply {

            // For example, type "rent" gives the tag "rent_frequency", the same string
            // changeFrequencyRowSubtitle builds to find this row.
            tag = "${subscription.notificationType}_frequency"
            setMenuTitle(getString(R.string.howOftenKey))
            // A null frequency gives a null subtitle; otherwise the first letter is upper-cased.
            setMenuSubtitle(subscription.frequency?.capitalize())
            plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
            plumMenuRowLeftLayoutState = PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY
            // The row is hidden while unsubscribed, and changeFrequencyRowSubtitle toggles it
            // after later updates.
            visibility = if (!subscription.subscribed) View.GONE else View.VISIBLE

            setOnClickListener {
                showFrequencyBottomSheet(subscription)
            }
        }

    private fun showFrequencyBottomSheet(subscription: NotificationSubscriptions) {
        // When the fragment has no activity, nothing is shown.
        activity?.let { activity ->

            val infoBottomSheetView =
                activity.layoutInflater.inflate(R.layout.view_notifications_template_bottom_sheet, null)

            val infoBottomSheetDialog = createBottomSheetDialog(activity, infoBottomSheetView)
            val bottomSheetLayout = infoBottomSheetView.findViewById<LinearLayout>(R.id.view_help_bottom_sheet)

            // One row is added per valid frequency, in list order. An empty list shows an empty
            // sheet.
            subscription.validFrequencies.forEach { frequencies ->
                bottomSheetLayout.addView(createFrequenciesBottomSheetElements(infoBottomSheetDialog, frequencies, subscription))
            }
            infoBottomSheetDialog.show()
        }
    }

    private fun createBottomSheetDialog(
        activity: Activity,
        infoBottomSheetView: View
    ) = BottomSheetDialog(activity).apply {
        setContentView(infoBottomSheetView)
        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)
    }

    private fun createFrequenciesBottomSheetElements(
        bottomSheetDialog: BottomSheetDialog,
        notificationSubscriptionFrequency: NotificationSubscriptionFrequency,
        subscription: NotificationSubscriptions
    ) = PlumMenuRow(requireContext()).apply {

        tag = notificationSubscriptionFrequency.value
        setMenuTitle(notificationSubscriptionFrequency.label)
        setMenuLeftIconBackgroundDrawable(R.drawable.list_background_drawable)
        plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
        plumMenuRowLeftLayoutState = PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY

        setOnClickListener {
            // The sheet is closed before the update is sent, whatever the update's outcome.
            bottomSheetDialog.cancel()
            updateSubscription(notificationSubscriptionFrequency.value, subscription)
        }
    }

    private fun showSuccessMessage(subscription: NotificationSubscriptions) {
        when {
            // The two conditions cover both values of frequencyEnabled, so exactly one branch
            // runs.
            subscription.frequencyEnabled -> showSuccessMessageFrequencyEnabledNotifications(subscription)
            !subscription.frequencyEnabled -> showSuccessMessageNotifications(subscription)
        }
    }

    private fun showSuccessMessageFrequencyEnabledNotifications(subscription: NotificationSubscriptions) {
        changeFrequencyRowSubtitle(subscription)
        showCorrectSnackBar(subscription)
    }

    private fun showSuccessMessageNotifications(subscription: NotificationSubscriptions) {
        val viewGroup = notificationsList
        // The snackbar shows once for each child whose tag equals the type. Only the switch row
        // carries the bare type, so it shows once, or not at all if no row matches.
        repeat(viewGroup.childCount) {
            val child = viewGroup.getChildAt(it)
            if (child is PlumMenuRow && child.tag == subscription.notificationType) {
                showCorrectSnackBar(subscription)
            }
        }
    }

    private fun changeFrequencyRowSubtitle(subscription: NotificationSubscriptions) {
        val tag = "${subscription.notificationType}_frequency"
        val viewGroup = notificationsList
        repeat(viewGroup.childCount) {
            val child = viewGroup.getChildAt(it)
            if (child is PlumMenuRow && child.tag == tag) {
                child.apply {
                    setMenuSubtitle(subscription.frequency?.capitalize())
                    visibility = if (subscription.subscribed) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun showCorrectSnackBar(notificationSubscriptions: NotificationSubscriptions) {
        // For example, frequency "weekly" with displayName "Rent alerts" gives "Weekly Rent
        // alerts". A null or empty frequency gives just the displayName.
        val notificationName = notificationSubscriptions.frequency.let {
            if (it.isNullOrEmpty())
                notificationSubscriptions.displayName
            else
                it.capitalize() + " " + notificationSubscriptions.displayName
        }

        when {
            // The name is formatted into the enabled or disabled string resource, depending on
            // subscribed.
            notificationSubscriptions.subscribed -> getString(R.string.subscriptionEnabledKey, notificationName).let {
                showPlumSnackBarSuccessToast(it)
            }
            !notificationSubscriptions.subscribed -> getString(R.string.subscriptionDisabledKey, notificationName).let {
                showPlumSnackBarSuccessToast(it)
            }
        }
    }

    /**
     * Choosing a frequency always sends subscribed as true, with keyString as the chosen frequency
     * value.
     */
    fun updateSubscription(keyString: String, subscription: NotificationSubscriptions) {
        notificationsViewModel.updateNotificationSubscriptions(subscription.notificationType, true, keyString)
    }

    /**
     * The Boolean returned by popBackStack is discarded.
     */
    private fun backPressedAction() = findNavController().popBackStack()

}
