/*
 * Builds the pieces of the transfer success screen: a subtitle that states the amount and the
 * destination with both in bold, a reference number row, the Done and repeat-transfer buttons, and
 * a wrapper that puts the content inside a modal bottom sheet. Button clicks become
 * SuccessView.UIAction values passed to onAction. No state is held here beyond remembered
 * callbacks and the sheet state. TransferSuccessContent opens the sheet already expanded when
 * state.shouldShowVrpPrompt is true, and BottomSheetVisibilityController watches the sheet so that
 * a hide can be reported.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.button.Button as PrimaryButton
import com.renterio.transfer_impl.R
import com.renterio.transfer_impl.ui.success.models.HeaderType
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.utilities.Amount
import app.resources.getLocaleCurrency as currentLocale
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import theme.bottomSheetScrim
import theme.textSecondary

/**
 * Lays out the bottom action buttons. As a ColumnScope extension it must be called inside a
 * Column. When the repeat CTA is shown, the outlined repeat button comes first with Done below it;
 * otherwise only Done is shown.
 */
@Composable
internal fun ColumnScope.SuccessScreen(
    state: SuccessView.State,
    onAction: (SuccessView.UIAction) -> Unit,
) {

    if (state.displayRepeatTransfersCta) {
        // Keying remember on onAction keeps the same click lambda across recompositions until a
        // different onAction is passed in.
        val onRepeatTransfer = remember(onAction) {
            {
                onAction(SuccessView.UIAction.RepeatTransfer)
            }
        }

        // The border and the fill both use the primary colour at 20% alpha, so the outline blends
        // into the button's own background.
        OutlinedButton(
            onClick = onRepeatTransfer,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            border = BorderStroke(2.dp, MaterialTheme.colors.primary.copy(alpha = 0.2f)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.2f),
            ),
        ) {
            Text(text = stringResource(R.string.transferSuccess_setUpRepeatTransfer))
        }

        val onDone = remember(onAction) {
            {
                onAction(SuccessView.UIAction.Done)
            }
        }

        // This button has no top padding because the repeat button above already adds 16dp below
        // itself, which leaves a single 16dp gap between the two.
        PrimaryButton(
            onClick = onDone,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            enabled = true,
        ) {
            Text(text = stringResource(R.string.transferSuccess_done))
        }
    } else {
        val onDone = remember(onAction) {
            {
                onAction(SuccessView.UIAction.Done)
            }
        }

        // As the only button, it takes 16dp of padding on every side.
        PrimaryButton(
            onClick = onDone,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            enabled = true,
        ) {
            Text(text = stringResource(R.string.transferSuccess_done))
        }
    }

}

/**
 * Keeps a ModalBottomSheetState in step with a visibility flag and reports each time the sheet
 * becomes hidden.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun BottomSheetVisibilityController(
    sheetState: ModalBottomSheetState,
    onSheetHidden: () -> Unit,
    isSheetVisible: Boolean,
) {
    LaunchedEffect(sheetState) {
        // snapshotFlow emits the current isVisible at once and then each change. So onSheetHidden
        // also runs at start when the sheet begins hidden, and again each time the sheet is
        // dismissed.
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (!visible) {
                onSheetHidden()
            }
        }
    }

    val scope = rememberCoroutineScope()

    // Keyed on Unit, this runs once when the controller enters composition and uses isSheetVisible
    // as it was passed then. Show and hide are suspending animations, so they run in a coroutine.
    LaunchedEffect(Unit) {
        scope.launch {
            val isVisible = isSheetVisible
            if (isVisible) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}

/**
 * Wraps the success content in a modal bottom sheet whose starting state follows
 * shouldShowVrpPrompt.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun TransferSuccessContent(
    state: SuccessView.State,
    modifier: Modifier = Modifier,
    onAction: (SuccessView.UIAction) -> Unit,
) {
    val vrpState = state.shouldShowVrpPrompt

    // skipHalfExpanded removes the half-expanded stop, so the sheet moves only between Hidden and
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (vrpState) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    BottomSheetVisibilityController(
        sheetState = sheetState,
        onSheetHidden = {},
        isSheetVisible = vrpState,
    )

    // While the sheet is open, the theme's scrim colour dims the main content. RectangleShape
    // gives the sheet square corners.
    ModalBottomSheetLayout(
        sheetContent = {
            SuccessContent(onAction = onAction)
        },
        sheetState = sheetState,
        sheetShape = RectangleShape,
        scrimColor = MaterialTheme.colors.bottomSheetScrim,
    ) {
        SuccessContent(
            state = state,
            modifier = modifier,
            onAction = onAction
        )
    }
}


/**
 * Shows the reference label and its value, centred, below a 32dp gap that separates the row from
 * the subtitle above.
 */
@Composable
internal fun ReferenceNumberRow(reference: String) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.instantDeposit_referenceNumber),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = reference,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}


/**
 * Shows the header title and a subtitle naming the amount and the destination, with an arrival
 * date when one is known.
 */
@Composable
internal fun DestinationSubtitle(
    amount: Amount,
    destination: String,
    type: HeaderType,
    date: LocalDate?,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = HeaderType.getTitle(type, LocalContext.current),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h4,
        )

        val context = LocalContext.current
        // amountText is formatted once and serves both as a format argument and as the search key
        // for the bold split below. The two uses must therefore be the same string.
        val amountText = amount.formatCurrency(context.currentLocale())
        // Branch order matters. A withdrawal still in progress that has a date gets its own
        // message, and any other type with a date gets the generic arrival message. Without a
        // date, IN_PROGRESS and GOOGLE_PAY have their own wording, and every other type falls back
        // to the plain transferred message.
        val subtitle = when {

            // The pattern "d MMM" gives the day without a leading zero and the short month name in
            // the default locale, with no year.
            type == HeaderType.IN_PROGRESS_WITHDRAWAL && date != null ->
                context.getString(
                    R.string.transferSuccess_withdrawalToFundingShouldArriveIn,
                    amountText,
                    destination,
                    DateTimeFormatter.ofPattern("d MMM").format(date),
                )

            date != null -> context.getString(
                R.string.transfers_shouldArriveIn,
                amountText,
                destination,
                DateTimeFormatter.ofPattern("d MMM").format(date),
            )

            type == HeaderType.IN_PROGRESS -> context.getString(
                R.string.transfers_willBeDepositedIn,
                amountText,
                destination,
            )

            type == HeaderType.GOOGLE_PAY -> context.getString(
                R.string.transfers_isTransferredToViaGooglePay,
                amountText,
                destination,
            )

            else -> context.getString(
                R.string.transfers_isTransferredTo, amountText, destination
            )
        }

        Text(
            // The amount and the destination are shown in bold within the subtitle.
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(amountText)
                }
                // The bold amount is appended first, wherever it sits in subtitle. Next comes the
                // text between the end of the amount and the start of the destination. For
                // example, with amountText at index 0 and of length 5, and the destination
                // starting at index 19, characters 5 to 18 are copied. The amount must come before
                // the destination and both must be found; otherwise the range is invalid and
                // substring throws.
                val amountStart = subtitle.indexOf(amountText)
                append(subtitle.substring(amountText.length + amountStart until subtitle.indexOf(destination)))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(destination)
                }
                // substringAfter splits at the first occurrence of destination, so only the text
                // after it is appended.
                append(subtitle.substringAfter(destination))
            },
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
