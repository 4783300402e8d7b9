/*
 * Renders a centred error block for the balances screen: a headline error message, a try-again
 * hint and a reload action that passes control back to the caller through onReloadClicked. The
 * composable holds no state of its own, so what a retry does is decided entirely by whoever
 * supplies the callback.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.CreatePocketDepositAction
import app.resources2.StringResourceIds

@Composable
fun ErrorState(onReloadClicked: () -> Unit) {
  Column(
    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(StringResourceIds.spend_errorMessage),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.subtitle1,
    )
    // Vertical padding on an empty Spacer applies to both top and bottom, so each gap is 8 + 8 =
    // 16dp tall.
    Spacer(Modifier.padding(vertical = 8.dp))
    Text(
      text = stringResource(StringResourceIds.spend_tryAgainMessage),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.padding(vertical = 8.dp))
    CreatePocketDepositAction(
      onClick = onReloadClicked,
      content = ErrorStateComposables.errorReloadButton,
    )
  }
}
