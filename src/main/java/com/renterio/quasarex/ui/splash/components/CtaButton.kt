/*
 * Shows a full-width call-to-action button with the caller's label. A tap puts the button into a
 * loading state and then passes the tap on to the caller.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton

@Composable
fun CtaButton(ctaText: String, onClick: () -> Unit) {
    // This is only ever set to true and is kept by remember, so the button stays loading for as
    // long as it remains in composition.
    var isLoading by remember { mutableStateOf(false) }
    // The flag flips before the caller's handler runs, so the loading state is set whatever that
    // handler does.
    PlumButton(
        onClick = {
            isLoading = true
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp),
        isLoading = isLoading,
    ) {
        Text(
            text = ctaText,
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }
}
