/*
 * Renders the onboarding "about you" form as a Compose screen driven entirely by the AboutYouState
 * passed in. Clicks from the top bar and the form are forwarded as AboutYouField events through
 * onUIEvent, text edits go through onInputEvent, and a picked birth date goes through
 * onDateOfBirthSelected. When the state is Content the editable form is shown and any error
 * appears in a snackbar; any other state is crossfaded into a status view. One ScrollState is
 * shared by the form column and the app bar, so the bar can react to how far the form is scrolled.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.PlumAppBar
import com.renterio.ui.compose.list_item.verticallyScrolledBehavior
import com.renterio.onboarding.ui.aboutyou.AboutYouState.Content
import app.melvotix.AboutYouHeader
import app.melvotix.AboutYouNames
import aboutyoufields.AboutYouNationalityField
import aboutyoufields.AddressSectionHeader
import app.melvotix.ContinueButton
import app.melvotix.CountryOfResidenceField
import aboutyoufields.DateOfBirthInput
import aboutyoufields.DatePickerDialog
import aboutyoufields.NonUkAddressFields
import aboutyoufields.UkAddressFields
import java.time.LocalDate

@Composable
fun AboutYouScreen(
    state: AboutYouState,
    onUIEvent: (AboutYouField) -> Unit,
    onInputEvent: (DeclarationState, String) -> Unit,
    onDateOfBirthSelected: (LocalDate) -> Unit,
) {
    // Remembered here and handed to both the top bar and the content, so the app bar's scroll
    // behaviour tracks the same position the form column scrolls.
    val scrollState = rememberScrollState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    if (state is Content) {
        // Shows a pending error once in a snackbar, then reports it as dismissed.
        LaunchedEffect(state.error) {
            // A null error makes the effect do nothing. showSnackbar suspends until the snackbar
            // goes away, so Dismiss is sent only afterwards; if the error key changes first, this
            // coroutine is cancelled and no Dismiss is sent for the old error.
            state.error?.let { error ->
                scaffoldState.snackbarHostState.showSnackbar(context.getString(error))
                onUIEvent(AboutYouField.Dismiss)
            }
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = AboutYouSnackbarComposables.snackbarHostLambda,
        topBar = { AboutYouTopBar(onUIEvent, scrollState) },
        content = {
            if (state is Content) {
                // The lambda's parameter is the Scaffold's inner padding, which the column applies
                // so the form is not drawn under the top bar.
                AboutYouContent(
                    it,
                    scrollState,
                    state,
                    onInputEvent,
                    onUIEvent,
                    onDateOfBirthSelected
                )
            } else {
                // Crossfade keys on the whole state, so moving between two non-Content states
                // animates from one status view to the other.
                Crossfade(
                    targetState = state,
                    label = "about_you_onboarding_content_animation",
                ) { targetState ->
                    AboutYouStatusContent(targetState, onUIEvent)
                }
            }
        },
    )
}

@Composable
private fun AboutYouTopBar(
    onUIEvent: (AboutYouField) -> Unit,
    scrollState: ScrollState,
) {
    PlumAppBar(
        scrollBehavior = verticallyScrolledBehavior(scrollState),
        actions = {
            TextButton(
                onClick = { onUIEvent(AboutYouField.HelpText) },
                content = AboutYouSnackbarComposables.helpButtonContent,
            )
        },
    )
}

@Composable
internal fun AboutYouContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    state: Content,
    onInputEvent: (DeclarationState, String) -> Unit,
    onUIEvent: (AboutYouField) -> Unit,
    onDateOfBirthSelected: (LocalDate) -> Unit,
) {
    // The dialog is emitted outside the column whenever the flag is set. Cancelling it sends the
    // same Dismiss event used after a snackbar, leaving the view model to clear whichever
    // condition is active.
    if (state.dateOfBirth.isDialogVisible) {
        DatePickerDialog(
            date = state.dateOfBirth.dateOfBirth,
            onDateSelected = onDateOfBirthSelected,
            onDismissRequest = { onUIEvent(AboutYouField.Dismiss) },
        )
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AboutYouHeader()
        AboutYouNames(
            state = state,
            onInputEvent = onInputEvent,
        )
        AboutYouNationalityField(
            nationalityField = state.nationality,
            onClick = { onUIEvent(AboutYouField.Nationality) },
        )

        DateOfBirthInput(
            dateOfBirth = state.dateOfBirth,
            onClick = { onUIEvent(AboutYouField.DateOfBirth) },
        )

        AddressSectionHeader()

        CountryOfResidenceField(
            countryOfResidence = state.countryOfResidence,
            onClick = { onUIEvent(AboutYouField.CountryOfResidence) },
        )

        DateOfBirthField(state, onInputEvent, onUIEvent)

        Spacer(modifier = Modifier.height(32.dp))
        Spacer(modifier = Modifier.weight(1f))

        ContinueButton(state.continueCta, onClick = { onUIEvent(AboutYouField.Continue) })
    }
}

@Composable
private fun DateOfBirthField(
    state: Content,
    onInputEvent: (DeclarationState, String) -> Unit,
    onUIEvent: (AboutYouField) -> Unit,
) {
    // Only the exact code "GB" shows the UK address fields and wires their lookup action to
    // AddressLookup. For example, "FR" gets the non-UK fields, which receive no lookup callback.
    if (state.countryOfResidence.countryCode == "GB") {
        UkAddressFields(
            state,
            onInputEvent,
            { onUIEvent(AboutYouField.AddressLookup) },
        )
    } else {
        NonUkAddressFields(
            state,
            onInputEvent,
        )
    }
}
