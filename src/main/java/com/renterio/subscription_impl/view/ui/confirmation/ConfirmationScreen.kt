/*
 * Lays out the confirmation bottom sheet as one column: a title toolbar and the confirmation body,
 * shown only for the Confirmation state, followed by the footer button. The toolbar's back action
 * calls onDismiss and the footer calls onContinue.
 */
package com.renterio.subscription_impl.view.ui.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.subscription_impl.view.ui.confirmation.components.renderConfirmation
import com.renterio.subscription_impl.view.ui.confirmation.components.renderFooter
import com.renterio.ui.compose.appbar.showTitleToolbar

@Composable
fun renderScreen(
    state: ConfirmationView.State,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        if (state is ConfirmationView.State.Confirmation) {
            Column {
                showTitleToolbar(
                    titleText = state.bottomSheetTitle,
                    endIcon = ConfirmationComposables.closeIcon,
                    onBack = onDismiss,
                )
                renderConfirmation(state)
            }
        }
        // This sits outside the state check, so Loading and any other state still get the button.
        renderFooter(state, onContinue)
    }
}
