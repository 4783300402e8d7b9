/*
 * Shows a cancelable, animated-dismiss help bottom sheet with a localized title and two localized
 * options, and routes each option to the Intercom client. The help-center option opens Intercom's
 * help center and the human-chat option opens its messenger. A new sheet is built and shown on
 * every call, so repeated calls can stack sheets.
 */
package com.renterio.support.view

import android.content.Context

import com.renterio.support.R
import com.renterio.ui.dialogs.views.PlumHelpSheetDialog

import io.intercom.android.sdk.Intercom

object PlumHelpSheetDialogHelper {

        fun showHelpDialog(context: Context) {
            PlumHelpSheetDialog.Builder(context)
                .dismissWithAnimation(true)
                .title(context.getString(R.string.howCanIHelpKey))
                .helpCenterTitle(
                    context.getString(
                        R.string.visitHelpCenterKey
                    )
                )
                .chatHumanTitle(
                    context.getString(
                        R.string.chatToHumanKey
                    )
                )
                .cancelable(true)
                .listener(object : PlumHelpSheetDialog.PlumBottomSheetDialogListener {
                    // Both handlers go through the static Intercom.client(), so Intercom must
                    // already be initialized when the user taps either option.
                    override fun helpClicked() {
                        Intercom.client().displayHelpCenter()
                    }

                    override fun talkToHumanClicked() {
                        Intercom.client().displayMessenger()
                    }
                }).build().show()
        }
}
