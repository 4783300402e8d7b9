package com.renterio.invite_impl.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.menu.PlumScreenTitleView
import androidx.core.content.ContextCompat
import com.renterio.app.platform.lifecycle.ContextUtils
import app.resources2.StringResourceIds2
import app.ui.util.ViewUtils

/**
 * Handles the contacts permission: the request from the title view's button and the result of
 * the system dialog.
 */
class ContactsPermissionCallback(
  private val fragment: InviteFragment
) : ActivityResultCallback<Boolean>, PlumScreenTitleView.PlumScreenTitleButtonClicked {
  /**
   * Loads the contacts if the permission is already granted, otherwise requests it.
   */
  override fun onClick() {
    // A permission already granted loads the contacts at once, without showing the system dialog.
    if (ContextCompat.checkSelfPermission(
        ContextUtils.getContext(fragment.binding), Manifest.permission.READ_CONTACTS)
    != PackageManager.PERMISSION_GRANTED) {
      fragment.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    } else {
      fragment.loadContacts()
    }
  }

  override fun onActivityResult(granted: Boolean) {
    if (granted) {
      fragment.loadContacts()
    } else {
      // On denial the spinner is hidden and the invite-contacts view comes back, so the button can
      // be tapped again.
      ViewUtils.hide(fragment.binding.spinKit)
      ViewUtils.show(fragment.binding.pstvInviteYourContacts)
      fragment.showErrorWithOffset(
          message = fragment.getString(StringResourceIds2.contactsExplanationMessageKey))
    }
  }
}
