/*
 * Bottom sheet dialog that hosts the plan confirmation compose content. It starts the shared
 * fragment-scoped ViewModel for the chosen plan and sets the fragment as the dialog's lifecycle
 * owner. It then builds a ComposeView that shows ConfirmationSheetContent, which is wired to that
 * ViewModel and the given actions.
 */
package com.renterio.subscription_impl.view.ui.confirmation

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription_impl.view.viewmodel.ConfirmationViewModel
import container.ScreenContainer
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.ui.util.ViewUtils

/**
 * Bottom sheet dialog that shows the compose confirmation content
 * for the given plan
 */
class ConfirmationBottomSheet(
    fragment: Fragment,
    controller: ConfirmationActions,
    plan: AvailablePlanType
) : BottomSheetDialog(
    fragment.requireContext(),
    R.style.PlumTheme_BottomSheetDialogTheme_Resized
) {

    /** Delegate to create viewModel */
    private val viewModel: ConfirmationViewModel by fragment.viewModel()

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        // Runs before the content is set, so the compose UI sees state that already matches the
        // plan.
        viewModel.initialize(plan)
        val fragmentContext = fragment
        /**
         * Sets the lifecycle owner for the specific screen fragment
         */
        ViewUtils.applyLifecycleOwners(this@ConfirmationBottomSheet, fragmentContext)
        val context = context
        val view = ComposeView(context).apply {
            // Sets the sheet to expanded while the view is being built, so it opens at full height
            // and not peeked.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setContent {
                ScreenContainer {
                    ConfirmationSheetContent(
                        viewModel = viewModel,
                        actions = controller
                    )
                }
            }
        }
        // Until this call the ComposeView isn't attached, and the dialog has no content to show.
        setContentView(view)
    }
}
