/*
 * Lays out the recurring deposit setup screen from one SetupState: the funding section, an amount
 * input, the transfer schedule, a review warning, a cancel button and a bottom call-to-action.
 * Which of these show, and the wording of the date title and the button, depend on
 * state.transferState, whose cases are Setup, Edit, Review and Active. SetupContent only reads the
 * state and reports user actions through its callbacks. Whether the date picker and cancel dialog
 * are open is kept locally and handed to showDialogs on each recomposition.
 */
package app.recurring.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.ui.models.TransferState
import com.renterio.recurring_deposits_impl.ui.SetupState
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.investments.order.defineorder.ui.models.PresetAmountsHolder as PresetAmountsModel
import app.resources2.AppStrings
import app.resources.LocaleUtils
import app.ui.content.ColorSchemes
import chip.TextChip
import com.renterio.app.R
import java.time.LocalDate

/**
 * Draws nothing unless a flag is set. The two flags are checked independently, so both dialogs
 * could show at once. The date picker is seeded with state.startDate.
 */
@Composable
internal fun showDialogs(
    state: SetupState,
    showDatePicker: Boolean,
    showCancelDialog: Boolean,
    onDateSelect: (LocalDate) -> Unit,
    onCancelOrderClick: () -> Unit,
    onDateDismiss: () -> Unit,
    onCancelDismiss: () -> Unit,
) {
    if (showDatePicker) {
        DateOfBirthPicker(
            date = state.startDate,
            onDateOfBirthSelected = onDateSelect,
            onDismiss = onDateDismiss,
        )
    }

    if (showCancelDialog) {
        CancelConfirmationDialog(
            onGoBackClick = onCancelDismiss,
            onConfirmClick = onCancelOrderClick,
        )
    }
}

@Composable
fun SetupContent(
    state: SetupState,
    modifier: Modifier = Modifier,
    onAmountChanged: (String) -> Unit = {},
    onDateSelect: (LocalDate) -> Unit = {},
    onTransferClick: () -> Unit = {},
    onCtaClick: () -> Unit = {},
    onCancelOrderClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Dialog visibility lives here with remember rather than in SetupState, so it resets to closed
    // whenever SetupContent leaves composition. The date row and the cancel button open the
    // dialogs, and the callbacks passed to showDialogs close them.
    var showDatePicker by remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }

    // Dialogs
    showDialogs(
        state = state,
        showDatePicker = showDatePicker,
        showCancelDialog = showCancelDialog,
        onDateSelect = onDateSelect,
        onCancelOrderClick = {
            onCancelOrderClick()
            showCancelDialog = false
        },
        onDateDismiss = { showDatePicker = false },
        onCancelDismiss = { showCancelDialog = false },
    )

    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        FundingSourceSection(
            fundingSource = state.fundingSource,
            recurringDepositName = state.recurringDepositInfo.name,
            solsaTiaType = state.recurringDepositInfo.productType,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The amount input shows only while the transfer is being set up or edited. It animates in
        // or out when transferState moves into or out of those cases.
        AnimatedVisibility(
            visible = state.transferState is TransferState.Setup || state.transferState is TransferState.Edit,
        ) {
            val locale = LocaleUtils.currentLocale(context)
            // Each preset becomes a PresetAmount whose value is the amount cut to a whole number,
            // for example 50.75 becomes "50". Its displayValue keeps the locale-formatted
            // currency. The list is wrapped in PresetAmountsModel, and only its presets are passed
            // on.
            AmountInputSection(
                amountInput = state.amountInput,
                presetAmounts =
                    PresetAmountsModel(
                        state.presetAmounts.map { presetAmount ->
                            PresetAmount(
                                value = presetAmount.amount.toInt().toString(),
                                displayValue = presetAmount.formatCurrency(locale),
                            )
                        },
                    ).presets,
                onAmountChange = onAmountChanged,
            )
        }

        // The amount is formatted with the current locale on each recomposition. Tapping the
        // frequency goes straight to onTransferClick, while tapping the date only opens the local
        // date picker.
        TransferSetup(
            transferState = state.transferState,
            transferAmount = state.amountInput.transferAmount.formatCurrency(LocaleUtils.currentLocale(context)),
            startDate = state.startDate,
            datePickerTitle =
                when (state.transferState) {
                    // The when has no else, so it must cover every TransferState case. Only Setup
                    // asks for a start date; Active, Edit and Review all label the date as the
                    // next deposit.
                    TransferState.Setup ->
                        context.getString(AppStrings.StringResourceIds2.mmf_solsaTiaStartDate)
                    TransferState.Active, TransferState.Edit, is TransferState.Review ->
                        context.getString(AppStrings.StringResourceIds2.recurringDeposit_nextDeposit)
                },
            frequency = state.frequency,
            onFrequencyClick = onTransferClick,
            onDateClick = { showDatePicker = true },
        )

        // The sufficient-funds chip appears only on the Review step, inside a padded chip using
        // the selected color scheme.
        AnimatedVisibility(
            visible = state.transferState is TransferState.Review,
        ) {
            sufficientFundsWarning()
        }

        // Cancel button
        AnimatedVisibility(
            visible = state.transferState is TransferState.Active,
        ) {
            // Pressing the button only opens the confirmation dialog. onCancelOrderClick runs once
            // the user confirms there, and then the dialog closes.
            ActionButton { showCancelDialog = true }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button text follows the step: Setup and Edit show continue, Review shows save and
        // Active shows edit settings. The button's state comes from state.ctaState, and every
        // press goes to onCtaClick.
        CtaButton(
            ctaState = state.ctaState,
            text =
                when (state.transferState) {
                    TransferState.Edit, TransferState.Setup ->
                        context.getString(AppStrings.StringResourceIds2.continueKey)
                    is TransferState.Review ->
                        context.getString(AppStrings.StringResourceIds2.saveKey)
                    TransferState.Active ->
                        context.getString(AppStrings.StringResourceIds2.mmf_solsaTiaEditSettings)
                },
            onClick = onCtaClick,
        )
    }
}

/** The review's note that the funding account must hold the amount, as a chip (the compiled ComposableSingletons.sufficientFundsWarning). */
@Composable
private fun sufficientFundsWarning() =
    TextChip(stringResource(R.string.mmf_solsaTiaSufficientFundsWarning), Modifier.padding(16.dp), colors = ColorSchemes.selectedColors())
