/*
 * Renders the PIN reset form from a ResetState flow and sends user interactions to a
 * PinResetActions bundle. PinResetScreen collects the flow and builds the scaffold: an app bar, an
 * error snackbar and a footer with support link and submit button. It hands the scrollable fields
 * to ResetForm. Date picker visibility is local UI state kept here, not in ResetState; ResetForm
 * only asks to open it, and DateOfBirthPicker closes it. One LazyListState is shared by the app
 * bar and the form list.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.badge.badgeText
import alertdialog.datePickerDialog
import app.resources.DrawableRes
import kotlinx.coroutines.flow.StateFlow
import app.ui.backicon.Last4DigitsField
import app.ui.backicon.SubmitButton
import app.ui.backicon.TitleAppBar
import app.ui.backicon.contactCustomerService
import app.ui.backicon.dateOfBirthField
import app.ui.backicon.showErrorSnackBar
import app.resources2.StringResourceIds2
import remote.image.hoverColor
import remote.image.textColor
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import java.time.LocalDate

/**
 * Reports a confirmed date first and then closes the dialog. Dates after today cannot be picked,
 * so tomorrow is rejected while today is allowed.
 */
@Composable
fun DateOfBirthPicker(date: LocalDate?, onDateSelected: (LocalDate) -> Unit, onDismiss: () -> Unit) {
    datePickerDialog(
        date = date,
        isSelectable = { it <= LocalDate.now() },
        onDismissRequest = { onDismiss() },
        onSubmit = {
            onDateSelected(it)
            onDismiss()
        }
    )
}

@Composable
fun PinResetScreen(screenState: StateFlow<ResetState>, actions: PinResetActions) {
    // Each new ResetState emitted by the flow recomposes the screen with its values.
    val state by screenState.collectAsState()
    val listState = rememberLazyListState()
    // Remembered in composition rather than held in ResetState, so the caller's flow never sees
    // whether the picker is open.
    val isDatePickerVisible = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TitleAppBar(
                title = stringResource(StringResourceIds2.pinReset_forgottenPin),
                listState = listState,
                onBackPressed = { actions.onBackPressed() },
            )
        },
        snackbarHost = {
            AnimatedVisibility(
                state.error != null,
                enter = slideInVertically(tween(250, 0, FastOutSlowInEasing), { it }),
                exit = slideOutVertically(tween(250, 0, FastOutSlowInEasing), { it }),
            ) {
                // Composed while state.error is non-null. The enclosing animation slides it up by
                // its full height, and back down, over 250 ms.
                showErrorSnackBar(state.error, actions.onErrorCtaPressed)
            }
        },
        content = { paddingValues ->
            if (isDatePickerVisible.value) {
                // The dismiss lambda clears the flag. DateOfBirthPicker also calls it after a
                // submit, so choosing a date closes the dialog.
                DateOfBirthPicker(state.dateOfBirth, actions.onDateOfBirthSelected, { isDatePickerVisible.value = false })
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The column scope is passed in because weight is a ColumnScope modifier. The list
                // takes the leftover height, keeping the footer at the bottom.
                ResetForm(this, state, actions, { isDatePickerVisible.value = true }, listState)
                Column {
                    contactCustomerService(Modifier.padding(16.dp), { actions.onContactSupportPressed() })
                    // Accented only when both date of birth and last four digits are set; a date
                    // alone leaves it plain.
                    SubmitButton(
                        isAccented = state.dateOfBirth != null && state.last4Digits != null,
                        isLoading = state.isLoading,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onSubmitPressed = { actions.onSubmitPressed() }
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    )
}

/**
 * Lists the date of birth field, the last-four-digits field and the IBAN help badge. Any error in
 * state marks both inputs as errored.
 */
@Composable
fun ResetForm(
    column: ColumnScope,
    state: ResetState,
    actions: PinResetActions,
    onDateOfBirthClicked: () -> Unit,
    listState: LazyListState
) {
    LazyColumn(
        modifier = with(column) { Modifier.weight(1.0f, true) },
        state = listState,
    ) {
        item {
            // A tap only asks the parent to open the picker. A date the field reports is
            // forwarded, and a null one is dropped.
            dateOfBirthField(
                dateOfBirth = state.dateOfBirth,
                showError = state.error != null,
                onDateOfBirthSelected = { date -> date?.let(actions.onDateOfBirthSelected) },
                onClick = { onDateOfBirthClicked() }
            )
        }
        item {
            // Shows the wrapped value, or nothing while last4Digits is null; edits go straight to
            // the action.
            Last4DigitsField(
                last4Digits = state.last4Digits?.value,
                isError = state.error != null,
                onLast4DigitsChanged = actions.onLast4DigitsChanged
            )
        }
        item {
            badgeText(
                text = stringResource(StringResourceIds2.pinReset_howToFindYourIban),
                modifier = Modifier.padding(horizontal = 16.dp),
                icon = DrawableRes.ic_info,
                textColor = MaterialTheme.colors.textColor(),
                iconColor = MaterialTheme.colors.hoverColor(),
                onClickText = { actions.onIbanHelpPressed() }
            )
        }
    }
}
