/*
 * A full-width text button showing the link-account string, padded 16dp inside that width, which
 * passes each tap straight to the caller's callback and keeps no state.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.R

/** The accounts screen's last row: links another bank account ([onClick]). */
@Composable
fun AddAccountFooter(onClick: () -> Unit) {
    // The padding comes after fillMaxWidth, so the button still spans the width and the inset sits
    // inside it.
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.spend_accountsLinkAccountButton))
    }
}
