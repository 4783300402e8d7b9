/*
 * Maps a numeric action id, fixed at construction, to one UI action that is sent to the fragment's
 * view model on every click.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import com.renterio.youraccount_impl.view.model.YourAccountView

class YourAccountClickListener(val fragment: YourAccountFragment, val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view v is ignored and only actionId picks the action, so one listener set on
     * several views sends the same action for each.
     */
    override fun onClick(v: View?) {
        // Ids 0 through 11 each select one action. Any other id, including negative ones, falls to
        // the else branch and sends the back action; for example, an id of 12 sends OnBackClicked.
        when (actionId) {
            0 -> fragment.viewModel.send(YourAccountView.UIAction.Account.UpdateDetailsClicked)
            1 -> fragment.viewModel.send(YourAccountView.UIAction.OnQuickTransferClicked)
            2 -> fragment.viewModel.send(YourAccountView.UIAction.UserPhoto.UserPhotoClicked)
            3 -> fragment.viewModel.send(YourAccountView.UIAction.Account.ManageSubscription)
            4 -> fragment.viewModel.send(YourAccountView.UIAction.Settings.NotificationsClicked)
            5 -> fragment.viewModel.send(YourAccountView.UIAction.Settings.SecurityClicked)
            6 -> fragment.viewModel.send(YourAccountView.UIAction.Settings.PrivacyClicked)
            7 -> fragment.viewModel.send(YourAccountView.UIAction.Info.DocumentsClicked)
            8 -> fragment.viewModel.send(YourAccountView.UIAction.LogoutClicked)
            9 -> fragment.viewModel.send(YourAccountView.UIAction.Account.CloseClicked)
            10 -> fragment.viewModel.send(YourAccountView.UIAction.Account.UpgradeClicked)
            11 -> fragment.viewModel.send(YourAccountView.UIAction.Info.OnHelpClicked)
            else -> fragment.viewModel.send(YourAccountView.UIAction.OnBackClicked)
        }
    }
}
