/*
 * Draws a screen that names the institution in an info text and an alert, with a back-arrow title
 * bar and action buttons pinned at the bottom. TouchOtpState drives everything that changes: the
 * institution name fills both string resources, a flag shows or hides the button that sends
 * TouchOtpEventResend, and ctaState switches the submit button into loading. Clicks are not
 * handled here; they go out as OtpTouchUiEvent values through uiAction, and back navigation goes
 * through onNavigationClick.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.content.AlertComponent
import app.ui.content.ColorSchemes
import com.renterio.ui.compose.appbar.showTitleToolbar
import remote.image.dividerColor
import strings.R
import ui.button.Button

@Composable
internal fun TouchOtpScreen(
  state: TouchOtpState,
  uiAction: (OtpTouchUiEvent) -> Unit,
  onNavigationClick: () -> Unit,
) {
  Scaffold(
    topBar = { TouchOtpTopBar(onNavigationClick = onNavigationClick) },
    bottomBar = { TouchOtpBody(state, uiAction) }
  ) {
    // The Scaffold's inner padding keeps the texts clear of the top bar and of the buttons in the
    // bottom bar.
    Column(Modifier.padding(it)) {
      TouchOtpInfoText(state.institutionName)
      Spacer(Modifier.height(32.dp))
      TouchOtpAlertText(state.institutionName)
    }
  }
}

@Composable
private fun TouchOtpInfoText(institutionName: String) {
  Text(
    text =
    stringResource(
      id = R.string.institutionOtp_touchInfo,
      institutionName
    ),
    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
    color = MaterialTheme.colors.dividerColor(),
    style = MaterialTheme.typography.body1
  )
}

@Composable
private fun TouchOtpAlertText(institutionName: String) {
  AlertComponent(
    text =
    stringResource(
      id = R.string.institutionOtp_touchAlert,
      institutionName
    ),
    modifier = Modifier.padding(horizontal = 16.dp),
    alertColor = ColorSchemes.disabledColors(),
    iconDrawableId = app.resources.R.drawable.ic_info
  )
}

@Composable
private fun TouchOtpTopBar(
  onNavigationClick: () -> Unit
) {
  showTitleToolbar(
    title = stringResource(R.string.institutionOtp_touchTitle),
    navigationIcon = {
      Icon(Icons.Filled.ArrowBack, contentDescription = null)
    },
    onBack = onNavigationClick
  )
}

@Composable
private fun TouchOtpBody(state: TouchOtpState, uiAction: (OtpTouchUiEvent) -> Unit) {
  Column(modifier = Modifier) {
    // The flag defaults to false in TouchOtpState, so this button stays hidden until the state
    // sets it.
    if (state.isReceiveSmsCtaVisible) {
      TouchOtpLinkButton(uiAction)
    }
    TouchOtpCta(
      uiAction = uiAction,
      state = state.ctaState
    )
  }
}

@Composable
private fun TouchOtpLinkButton(
  uiAction: (OtpTouchUiEvent) -> Unit
) {
  Button(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 16.dp, end = 16.dp)
      .height(height = 48.dp),
    onClick = {
      uiAction(OtpTouchUiEvent.TouchOtpEventResend.INSTANCE)
    },
    backgroundColor = MaterialTheme.colors.surface,
  ) {
    Text(text = stringResource(R.string.institutionOtp_touchReceiveSms))
  }
}

@Composable
private fun TouchOtpCta(
  uiAction: (OtpTouchUiEvent) -> Unit,
  state: CtaState
) {
  Button(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp)
      .height(height = 48.dp),
    onClick = {
      uiAction(OtpTouchUiEvent.TouchOtpEventSubmit.INSTANCE)
    },
    isLoading = state == CtaState.LOADING
  ) {
    Text(text = stringResource(R.string.institutionOtp_touchCta))
  }
}
