/*
 * Renders the legal-terms onboarding step as a stateless composable driven entirely by a State2
 * value. It shows a titled toolbar, a scrollable body of info, text, links and a signature
 * checkbox, and a bottom action button. Any error in the state surfaces as a snackbar. User
 * actions flow back only through the callbacks carried in the state and the onClick parameter.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.buttons.ActionButtonComposable
import app.compose.buttons.LegalInfoSection
import app.compose.buttons.SignatureCheckbox
import app.compose.buttons.renderLinks
import app.compose.buttons.renderText
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth

@Composable
fun LegalStuffScreen(
    state: State2,
    onClick: () -> Unit = {},
) {

    // The scaffold state owns the snackbar host, so the effect below and the Scaffold must share
    // this instance.
    val scaffoldState = rememberScaffoldState()
    // Null when there is no error. Otherwise it uses the error's message, or the generic failure
    // string when that message is null.
    val errorMessage = state.error?.let {
        val context = LocalContext.current
        it.message ?: context.getString(AppStrings.failureSubtitleStatusKey)
    }

    // Keyed on the text, so a new message cancels any snackbar still showing and starts another.
    // The same text repeated does not show again.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            scaffoldState.snackbarHostState.showSnackbar(it)
        }
    }

    // One scroll state drives both the column's scrolling and the toolbar elevation.
    val scrollState = rememberScrollState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbar(
                elevation = clampedWidth(scrollState),
                title = stringResource(AppStrings.investmentsOnBoarding_legalStuffStepTitle),
                navigationIcon = { LegalStuffScaffold(onClick) })
        },
        bottomBar = { ActionButtonComposable.ActionButton(state.onConfirm, state.isLoading, state.isAcceptedByUser) },
        snackbarHost = { SnackbarHost(it) }
    ) {
        // Applying the scaffold's inner padding keeps content clear of the top and bottom bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.info?.let { LegalInfoSection.Render(it) }
            renderText(state.title)
            renderLinks(state.links, state.onLinkClicked)
            Spacer(modifier = Modifier.height(32.dp))
            // isAcceptedByUser is read from state rather than held locally, so the checkbox
            // updates only when the caller supplies a new state.
            SignatureCheckbox.CheckboxSection(
                signatureCheckBox = state.signature,
                isAcceptedByUser = state.isAcceptedByUser,
                onAcceptedByUserChange = state.onAcceptedByUserChange
            )
        }
    }
}
