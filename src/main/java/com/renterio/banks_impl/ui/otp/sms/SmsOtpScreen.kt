/*
 * Draws the SMS code entry screen from an SmsOtpState and reports all user input through a single
 * uiAction callback. The column stacks the institution text, a numeric code field and the Continue
 * button, with a weighted spacer above the button. Each keystroke becomes UpdateSmsOtp and each
 * button press becomes Dismiss. Only the institution name and ctaState are read back from state,
 * because the field keeps its own text.
 */
package com.renterio.banks_impl.ui.otp.sms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton as LoadingButton
import app.resources2.AppStrings
import textfields.TextFieldWithSupportingText
import com.renterio.ui.compose.appbar.showTitleToolbar
import remote.image.dividerColor

@Composable
internal fun SmsOtpScreen(
    state: SmsOtpState,
    uiAction: (SmsOtpAction) -> Unit,
    onNavigationClick: () -> Unit,
) {
    Scaffold(
        topBar = { SmsOtpTopBar(onNavigationClick) },
    ) { innerPaddings ->
        Column(
            modifier = Modifier.padding(innerPaddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InstitutionInfo(state.institutionName)

            SmsOtpField(uiAction)

            // Weight 1 takes the column's leftover height, so the button sits at the bottom
            // however tall the content above it is.
            Spacer(modifier = Modifier.weight(1f))

            CtaButton(uiAction, state.ctaState)
        }
    }
}

@Composable
private fun SmsOtpTopBar(
    onNavigationClick: () -> Unit
) {

    // The back icon comes from SmsOtpComposables, and pressing it calls onNavigationClick.
    showTitleToolbar(
        title = stringResource(AppStrings.institutionOtp_smsTitle),
        navigationIcon = SmsOtpComposables.backIconContent,
        onBack = onNavigationClick
    )
}

@Composable
private fun SmsOtpField(
    uiAction: (SmsOtpAction) -> Unit
) {
    // remember keeps the typed code across recompositions but not across a recreated activity,
    // unlike rememberSaveable.
    val text = remember { mutableStateOf("") }

    // The local text is updated first so the field shows the keystroke at once. The same value
    // then goes up so the view model can enable or disable Continue.
    TextFieldWithSupportingText(
        label = stringResource(AppStrings.institutionOtp_smsFieldTitle),
        value = text.value,
        options = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number
        ),
        onValueChange = { value ->
            text.value = value
            uiAction(
                SmsOtpAction.UpdateSmsOtp(value)
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    )
}

@Composable
private fun InstitutionInfo(
    institutionName: String
) {
    // The institution name is passed as a format argument to the localized string.
    Text(
        text = stringResource(AppStrings.institutionOtp_smsInfo, institutionName),
        color = MaterialTheme.colors.dividerColor(),
        style = MaterialTheme.typography.body1,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
    )
}

@Composable
private fun CtaButton(
    uiAction: (SmsOtpAction) -> Unit,
    ctaState: CtaState
) {
    // ctaState maps to three looks: ENABLED is clickable, LOADING shows progress, and DISABLED
    // leaves both flags false. Clicking sends Dismiss, which the view model treats as submitting
    // the code.
    LoadingButton(
        onClick = { uiAction(SmsOtpAction.Dismiss) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp),
        enabled = ctaState == CtaState.ENABLED,
        isLoading = ctaState == CtaState.LOADING,
        content = SmsOtpComposables.continueButtonContent
    )
}
