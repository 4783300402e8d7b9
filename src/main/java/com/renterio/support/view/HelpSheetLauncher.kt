/*
 * Builds and shows the help bottom sheet with localized texts, sending the help-center row to the
 * Intercom help center and the human-chat row to the Intercom messenger.
 */
package com.renterio.support.view

import android.content.Context
import io.intercom.android.sdk.Intercom
import app.resources2.AppStrings

object HelpSheetLauncher {

    fun show(context: Context) {
        val helpSheet = HelpBottomSheet.Builder(context)
            .cancelable(true)
            .title(context.getString(AppStrings.howCanIHelpKey))
            .helpCenterTitle(context.getString(AppStrings.visitHelpCenterKey))
            .chatHumanTitle(context.getString(AppStrings.chatToHumanKey))
            .canceledOnTouchOutside(true)
            .listener(object : HelpBottomSheet.HelpBottomSheetListener {
                override fun onHelpCenterClick() {
                    Intercom.client().displayHelpCenter()
                }

                override fun onTalkToHumanClick() {
                    Intercom.client().displayMessenger()
                }
            })
            .build()
        // Building does not display anything; the dialog appears only after this call, and a row
        // click cancels it once the listener has run.
        helpSheet.dialog.show()
    }
}
