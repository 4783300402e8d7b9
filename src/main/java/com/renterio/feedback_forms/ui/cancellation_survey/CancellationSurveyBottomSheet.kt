/*
 * Bottom-sheet dialog for the cancellation survey, hosted by a fragment. Its Compose content
 * receives the sheet itself and the listener. Dismissal is forwarded to that same listener.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.R
import theme.AppTheme
import app.ui.util.applyLifecycleOwners

class CancellationSurveyBottomSheet (
    fragment: Fragment,
    details: SubscriptionCancellationSummary,
    controller: CancellationSurveyListener
) : BottomSheetDialog(fragment.requireContext(), R.style.PlumTheme_BottomSheetDialogTheme_Resized) {
    /**
     * The view model comes from Koin, scoped to the fragment and built with the cancellation
     * summary as its parameter. It is resolved lazily on first access.
     */
    val viewModel: CancellationSurveyViewModel by fragment.viewModel {
        parametersOf(details)
    }

    init {
        // This call is made before the ComposeView is created and set as the dialog's content.
        applyLifecycleOwners(fragment)
        val context = context
        val view = ComposeView(context)
        // The sheet opens fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Every dismissal, whatever its cause, reaches controller.onDismiss.
        setOnDismissListener(CancellationSurveyDismissListener(controller))
        view.setContent {
            AppTheme { CancellationSurveySheetContent(this@CancellationSurveyBottomSheet, controller) }
        }
        setContentView(view)
    }
}
