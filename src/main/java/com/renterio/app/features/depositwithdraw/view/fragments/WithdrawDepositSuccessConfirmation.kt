/*
 * Shows the success screen after a withdrawal or deposit and fills it from the view model's
 * LiveData. onViewCreated binds the views and wires the buttons, which only forward taps to the
 * view model. onActivityCreated attaches the observers, then passes the navigation details to the
 * view model. A done status or a back press pops to the accounts or chat screen. Invite details
 * are turned into a shared image: a bubble view is rendered to a bitmap, and its Uri goes to the
 * image-apps intent together with the message and link.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessConfirmationStatusView
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessConfirmationView
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessInviteView
import com.renterio.app.features.depositwithdraw.view.viewmodels.WithdrawSuccessConfirmationViewModel
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.createImageAppsIntent
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.exportToBitmap
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getBitmapUri
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumBubbleView
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawDepositSuccessConfirmation :
    BaseFragment(R.layout.fragment_withdraw_deposit_success_confirmation) {

    /**
     * Resolved lazily through Koin on first access, so the view model is created the first time a
     * listener or observer uses it.
     */
    private val withdrawConfirmationViewModel by viewModel<WithdrawSuccessConfirmationViewModel>()

    /**
     * Read from the fragment arguments through fromBundle, which throws if navigation_details is
     * missing or null.
     */
    private val args by navArgs<WithdrawDepositSuccessConfirmationArgs>()

    /**
     * These four views are assigned only in initializeViews; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doneButton: PlumMaterialButton
    private lateinit var doneTitleTextView: TextView
    private lateinit var inviteButton: PlumMaterialButton
    private lateinit var doneSubtitleTextView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the listeners and the title below read the lateinit view fields.
        initializeViews(view)
        initializeStatusBar()
        initializeListeners()
        setDoneTitle()
    }

    /**
     * The title is the same for both modes; only the subtitle changes with the mode.
     */
    private fun setDoneTitle() = doneTitleTextView.setText(getString(R.string.boomYouDidItKey))

    private fun initializeViews(view: View) {
        doneButton = view.findViewById(R.id.mb_done)
        inviteButton = view.findViewById(R.id.mb_invite)
        doneTitleTextView = view.findViewById(R.id.tv_done_title)
        doneSubtitleTextView = view.findViewById(R.id.tv_done_subtitle)
    }

    private fun initializeStatusBar() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { it.updateStatusBarAttr(R.attr.colorPrimary) }
    }

    /**
     * Taps only notify the view model; navigating and sharing happen later, when it publishes a
     * status or invite details.
     */
    private fun initializeListeners() {
        doneButton.setOnClickListener {
            withdrawConfirmationViewModel.onDoneButtonClicked()
        }

        inviteButton.setOnClickListener {
            withdrawConfirmationViewModel.onInviteButtonClicked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
        // Back press is treated like the done button, so both leave the screen through the same
        // pop.
        initializeBackPressCallback { navigateToMainAccountsScreen() }
    }

    private fun initializeViewModels() {
        withdrawConfirmationViewModel.apply {
            withdrawSuccessStatusViewLiveData.observe(viewLifecycleOwner, Observer(::handleStatus))
            inviteDetails.observe(viewLifecycleOwner, Observer(::handleInviteDetails))
            inviteEarningsAmount.observe(viewLifecycleOwner, Observer(::showInviteButton))
            withdrawSuccessConfirmationLiveData.observe(
                viewLifecycleOwner,
                Observer(::showSuccessDetails)
            )
            // Runs after every observer is attached, so whatever this call publishes reaches the
            // handlers above.
            initializeViewModel(args.navigationDetails)
        }
    }


    /**
     * Only DONE_CLICKED acts; every other status is ignored.
     */
    private fun handleStatus(status: WithdrawDepositSuccessConfirmationStatusView) =
        when (status) {
            WithdrawDepositSuccessConfirmationStatusView.DONE_CLICKED -> navigateToMainAccountsScreen()
            else -> Unit
        }

    private fun handleInviteDetails(invite: WithdrawDepositSuccessInviteView) {
        // The image text embeds the user name, while the separate link text wraps the invite URL.
        val inviteMessageWithUrl = getString(R.string.inviteToPlumWithdrawImageKey, invite.userName)

        val url = getString(R.string.inviteToPlumWithdrawKey, invite.url)

        // Default policy so the bitmap file URI can be shared with other apps
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())


        // With no context, for example after detaching, no share is started.
        context?.let {
            it.createImageAppsIntent(
                it.createBitmapForInviteUsers(inviteMessageWithUrl),
                url,
                inviteMessageWithUrl
            )
        }
    }


    /**
     * Inflates the bubble layout with no parent, sets its text, renders it to a bitmap and returns
     * a Uri for that bitmap, which may be null.
     */
    private fun Context.createBitmapForInviteUsers(message: String): Uri? {
        val view =
            layoutInflater.inflate(R.layout.view_buble_invite, null)
        view.findViewById<PlumBubbleView>(R.id.pbv).apply {
            setPlumBubbleViewText(message)
        }
        return view.exportToBitmap().getBitmapUri(this)
    }


    /**
     * The invite button stays hidden until an earnings amount arrives; the amount is formatted in
     * the button's locale.
     */
    private fun showInviteButton(earnings: Amount) {
        inviteButton.text = getString(
            R.string.inviteAndEarnTitleKey,
            earnings.formatCurrency(inviteButton.getLocaleCompat())
        )
        inviteButton.visible()
    }

    private fun showSuccessDetails(details: WithdrawDepositSuccessConfirmationView) {
        val context = doneSubtitleTextView.context
        doneSubtitleTextView.text = context.createWithdrawSuccessConfirmationText(details)
        doneSubtitleTextView.visible()
    }

    /**
     * Any mode other than WITHDRAW, not only a deposit, gets the deposit subtitle.
     */
    private fun Context.createWithdrawSuccessConfirmationText(details: WithdrawDepositSuccessConfirmationView): String {
        val confirmationSubtitle = when (args.navigationDetails.mode) {
            WithdrawDepositMode.WITHDRAW -> R.string.withdrawConfirmationSubtitleKey
            else -> R.string.depositConfirmationSubtitleKey
        }
        return details.getFormattedText(this, confirmationSubtitle)
    }

    private fun navigateToMainAccountsScreen() {
        // popBackStack with inclusive false leaves the target destination on top; the host
        // activity decides whether that target is accounts or chat.
        if (activity is MainActivity) {
            findNavController().popBackStack(R.id.accountsFragment, false)
        } else {
            findNavController().popBackStack(R.id.chatFragment, false)
        }
    }

}
