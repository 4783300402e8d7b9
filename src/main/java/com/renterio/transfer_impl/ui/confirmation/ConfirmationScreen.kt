/*
 * Renders the transfer confirmation screen in Jetpack Compose from one ConfirmationView.State.
 * Apart from back navigation, every user interaction is reported upward as a
 * ConfirmationView.UIAction through a single onAction callback. ConfirmationBody chooses between
 * the external payment Processor and the normal Scaffold. The scaffold content stacks the amount,
 * a divider, the origin and destination rows with an optional full-withdraw checkbox, an optional
 * info box and the confirm button. None of these composables keeps its own state, so the screen
 * changes only when the caller supplies a new state.
 */
package com.renterio.transfer_impl.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.utilities.Amount
import com.solnoza.payments.ui.screens.processor.Processor
import com.solnoza.payments.ui.screens.processor.ProcessorContext
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import com.renterio.ui.compose.checkboxfield.LabeledCheckBox
import com.renterio.ui.compose.button.PlumButton as LoadingButton
import infobox.InfoBox
import locale.currentLocale
import com.renterio.app.R
import theme.divider
import theme.textSecondary

// Shows the payment processor while an instant deposit awaits authorization, otherwise the confirmation form.
@Composable
internal fun ConfirmationBody(
    state: ConfirmationView.State,
    onNavigateBack: () -> Unit,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    // The authorization object doubles as the mode switch. While it is non-null, the processor
    // replaces the whole form, including the top bar, and clearing it in state is what brings the
    // user back to the form.
    val instantDepositProcessorState = state.instantDepositAuthorization
    if (instantDepositProcessorState != null) {
        InstantDepositProcessor(
            state = instantDepositProcessorState,
            onAction = onAction,
        )
    } else {
        ConfirmationScaffold(
            state = state,
            onNavigateBack = onNavigateBack,
            onAction = onAction
        )
    }
}

/**
 * Wraps the content in a Material Scaffold so the top bar stays fixed and the body receives the
 * space taken by the bar as contentPadding.
 */
@Composable
private fun ConfirmationScaffold(
    state: ConfirmationView.State,
    onNavigateBack: () -> Unit,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    Scaffold(
        topBar = {
            ConfirmationTopBar(
                onNavigateBack = onNavigateBack,
            )
        },
        content = { contentPadding ->
            ConfirmationScaffoldContent(
                contentPadding = contentPadding,
                state = state,
                onAction = onAction,
            )
        },
    )
}

@Composable
private fun ConfirmationScaffoldContent(
    contentPadding: PaddingValues,
    state: ConfirmationView.State,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    // contentPadding is applied before fillMaxSize so the content clears the top bar. Filling the
    // full height is what leaves spare room for the weighted Spacer further down to absorb.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
    ) {
        TransferringAmount(state.transferAmount)
        Divider(
            modifier = Modifier.padding(top = 80.dp),
            color = MaterialTheme.colors.divider
        )
        OriginDestinationSection(
            destination = state.originDestination,
            onAction = onAction,
        )
        // Takes all remaining column height, which pushes the info box and button to the bottom of
        // the screen. Without it they would sit directly under the destination section.
        Spacer(modifier = Modifier.weight(1f))
        // CtaState maps onto two flags. ENABLED gives enabled=true and loading=false, and LOADING
        // gives enabled=false and loading=true. Any other value disables the button without
        // showing a spinner.
        val ctaEnabled = state.ctaState == ConfirmationView.CtaState.ENABLED
        val ctaLoading = state.ctaState == ConfirmationView.CtaState.LOADING
        // The info box is drawn only when state provides one, and it sits directly above the
        // confirm button.
        state.infoBox?.let { infoBoxState ->
            InfoBox(
                state = infoBoxState,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        // The click lambda is remembered with onAction as its key, so the same instance is reused
        // across recompositions until the callback itself changes.
        LoadingButton(
            onClick = remember(onAction) { { onAction(ConfirmationView.UIAction.OnConfirmClicked) } },
            enabled = ctaEnabled,
            isLoading = ctaLoading,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            Text(text = stringResource(R.string.gbp_confirmButton_transfer))
        }
    }
}


/**
 * The checkbox is controlled. Its checked value comes only from state.isSelected, and a tap just
 * emits OnFullWithdrawChecked, so the box visibly toggles only after the caller updates state.
 */
@Composable
private fun FullWithdrawCheckbox(
    state: ConfirmationView.FullWithdrawInfoBox,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    // The explanatory subtitle is shown only while the option is selected. Otherwise null is
    // passed as the subtitle.
    val description = if (state.isSelected) {
        stringResource(R.string.transferConfirmation_closePocketDescription)
    } else {
        null
    }
    LabeledCheckBox(
        title = stringResource(R.string.transferConfirmation_closePocketTitle),
        checked = state.isSelected,
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth(),
        onCheckedChange = remember(onAction) { { checked: Boolean -> onAction(ConfirmationView.UIAction.OnFullWithdrawChecked(checked)) } },
        subtitle = description,
    )
}

@Composable
private fun OriginDestinationSection(
    destination: ConfirmationView.OriginDestination,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OriginLabel(origin = destination.originName)
        DestinationSummary(
            destinationName = destination.destinationName,
            settlementEstimate = destination.settlementEstimate,
        )
        // The checkbox is composed only when isVisible is true. When it is hidden, isSelected has
        // no effect on what is drawn.
        if (destination.fullWithdrawInfo.isVisible) {
            FullWithdrawCheckbox(
                state = destination.fullWithdrawInfo,
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun OriginLabel(
    origin: String,
) {
    // SpaceBetween places the label at the start edge and the origin name at the end edge of the
    // full-width row.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 24.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.fromKey),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
        )

        Text(
            text = origin,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
private fun DestinationSummary(
    destinationName: String,
    settlementEstimate: ConfirmationView.SettlementEstimate?,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 48.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.toKey),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
        )

        // End alignment keeps the destination name and the optional estimate line flush with the
        // right edge, opposite the label.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = destinationName,
                style = MaterialTheme.typography.subtitle1,
            )

            // When no estimate is present, the secondary line is left out. Formatting is handed to
            // SettlementEstimate together with the current Context.
            if (settlementEstimate != null) {
                Text(
                    text = settlementEstimate.getFormattedSettlementEstimate(
                        LocalContext.current
                    ),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

@Composable
private fun TransferringAmount(
    amount: Amount
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.youreTransferringKey),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 80.dp),
        )
        // The amount is formatted with the locale obtained from the current Context, so currency
        // symbols and separators follow the device settings.
        Text(
            text = amount.formatCurrency(LocalContext.current.currentLocale()),
            style = MaterialTheme.typography.h4,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
        )
    }
}

@Composable
private fun InstantDepositProcessor(
    state: ConfirmationView.InstantDepositAuthorization,
    onAction: (ConfirmationView.UIAction) -> Unit
) {
    // The processor receives the payment id, token and redirect URI together with fixed
    // preferences of null and false. Its success callback forwards each PaymentStep as
    // OnInstantDepositAuthorized, and its failure callback forwards the FailureReason as
    // OnInstantDepositFailed. Both callbacks are remembered with onAction as their key.
    Processor(
        ProcessorContext.PaymentContext(
            state.paymentId,
            state.paymentToken,
            state.redirectUri,
            ProcessorContext.PaymentPreferences(null, false),
        ),
        remember(onAction) { { step: ProcessorResult.PaymentStep -> onAction(ConfirmationView.UIAction.OnInstantDepositAuthorized(step)) } },
        remember(onAction) { { reason: ProcessorResult.FailureReason -> onAction(ConfirmationView.UIAction.OnInstantDepositFailed(reason)) } },
    )
}
