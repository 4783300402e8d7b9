/*
 * Builds the legal-name change screen from a LegalNameState2: a scaffold with a title toolbar, two
 * name text fields and a confirm button held at the bottom. Each piece reads its own sub-state
 * (nameState, ctaState) and passes user input straight to the callbacks stored there, so all logic
 * and edits sit with whoever builds the state. The shown names and the button's enabled flag only
 * change when a new state is passed in and the screen recomposes.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import ui.button.Button
import textfields.TextFieldWithSupportingText
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * The top bar is the title toolbar with the change title; its back arrow calls onBack.
 */
@Composable
fun legalNameScaffold(
    state: LegalNameState2,
    onBack: () -> Unit,
) {
    // The Scaffold's content padding is passed down so the body is laid out below the top bar
    // rather than under it.
    Scaffold(
        topBar = {
            showTitleToolbar(title = stringResource(AppStrings.kycLegalName_changeTitle), onBack = onBack)
        },
        content = { paddingValues ->
            layoutContent(
                state = state,
                modifier = Modifier.padding(paddingValues),
            )
        },
    )
}

@Composable
private fun layoutContent(
    state: LegalNameState2,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
    ) {
        nameFields(state.nameState)
        // The weighted Spacer takes all leftover height in the Column, which pushes the button to
        // the bottom; this works because fillMaxSize gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        openCameraCta(state.ctaState)
    }
}

@Composable
private fun openCameraCta(state: CtaState) {
    // Taps reach state.onClick only while state.isEnabled is true; the button has 16dp insets at
    // the sides and bottom but none on top.
    Button(
        onClick = state.onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        enabled = state.isEnabled,
        content = {
            Text(
                text = stringResource(AppStrings.StringResourceIds2.confirm_button),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
            )
        },
    )
}

@Composable
private fun nameFields(state: NameState) {
    Column {
        // Both fields are controlled: they show state.userName, and each keystroke goes to the
        // matching callback, so the text changes only once the state holder supplies a new
        // userName.
        TextFieldWithSupportingText(
            label = stringResource(AppStrings.StringResourceIds2.legalFirstNameKey),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = state.userName.firstName,
            onValueChange = state.onFirstNameUpdated,
        )
        TextFieldWithSupportingText(
            label = stringResource(AppStrings.StringResourceIds2.legalLastNameKey),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = state.userName.lastName,
            onValueChange = state.onLastNameUpdated,
        )
    }
}
