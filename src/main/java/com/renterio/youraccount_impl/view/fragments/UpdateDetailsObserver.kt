/*
 * Applies observed values to the update-details fragment's views, with the type fixed at
 * construction deciding how each value is read. One instance fills the form fields and address row
 * from a user-details value; another maps status values onto a field error, snackbars and the
 * continue button's loading or call-to-action state. Both write the fragment's views directly, so
 * values must arrive while those views exist.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.lifecycle.Observer
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.youraccount_impl.view.model.UpdateDetailsViewStatus
import com.renterio.youraccount_impl.view.model.UserDetailsView
import app.resources2.StringResourceIds2

// Type 0 fills the form from user details; any other type reacts to the update status.
class UpdateDetailsObserver(val fragment: UpdateDetailsFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        if (type == 0) {
            // The cast throws if the observed value is not a UserDetailsView, so the type must
            // match what the observed source emits.
            val view = t as UserDetailsView
            fragment.firstNameEditText.setText(view.firstName)
            fragment.lastNameEditText.setText(view.lastName)
            fragment.casualNameEditText.setText(view.casualName)
            fragment.nationalityNameText.setText(view.nationalityCode)
            fragment.dateOfBirthText.setText(view.birthday)
            fragment.emailEditText.setText(view.email)

            val address = view.addressDetailsView
            fragment.addressRow.setMenuTitle(address.toAddressFormatted())
        } else {
            val viewStatus = t as UpdateDetailsViewStatus
            // Any status without a branch leaves the views unchanged.
            when (viewStatus) {
                UpdateDetailsViewStatus.CASUAL_NAME_INVALID -> {
                    fragment.casualNameEditText.error =
                        fragment.getString(StringResourceIds2.casualNameChangeInvalidKey)
                    // The snackbar is offset against the continue button and repeats the text
                    // shown as the field error.
                    SnackBarUtils.showErrorWithOffset(
                        fragment,
                        fragment.getString(StringResourceIds2.casualNameChangeInvalidKey),
                        fragment.continueButton
                    )
                }

                UpdateDetailsViewStatus.EXECUTING_CALL -> fragment.continueButton.setState(
                    PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                )

                UpdateDetailsViewStatus.SUCCESSFUL_CALL -> {
                    SnackBarUtils.showSuccessWithOffset(
                        fragment,
                        fragment.getString(
                            StringResourceIds2.niceToMeetYouKey,
                            fragment.casualNameEditText.text.toString()
                        ),
                        fragment.continueButton
                    )
                    // Returns the button from the loading state set on EXECUTING_CALL.
                    fragment.continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                }
            }
        }
    }

}
