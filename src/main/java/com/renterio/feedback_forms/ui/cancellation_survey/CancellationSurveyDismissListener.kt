/*
 * Adapts dialog dismissal to the listener by calling controller.onDismiss on every dismiss.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import android.content.DialogInterface

class CancellationSurveyDismissListener(
    val controller: CancellationSurveyListener
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        controller.onDismiss()
    }
}
