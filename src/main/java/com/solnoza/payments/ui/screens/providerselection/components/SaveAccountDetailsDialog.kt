/*
 * Shows a modal alert dialog with the provider's encircled logo, a lock badge and two text
 * paragraphs, the second chosen by currency. The view-data overload only unpacks its fields into
 * the parameter overload, which does the rendering. Both buttons and any dismiss request end in
 * the caller's onAccept or onDecline callbacks, which default to no-ops. Dismissal by back press
 * or by tapping outside is turned off.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.solnoza.payments.core.domain.common.Currency
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.EncircledProviderImage
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.Theme

/**
 * Forwards each field of the view data unchanged, so both overloads render the same dialog.
 */
@Composable
internal fun SaveAccountDetailsDialog(
    viewData: SaveAccountDetailsDialogViewData,
    onAccept: () -> Unit = {},
    onDecline: () -> Unit = {}
) {
    SaveAccountDetailsDialog(
        providerImageUrl = viewData.providerImageUrl,
        providerExtendedImageUrl = viewData.providerExtendedImageUrl,
        currency = viewData.currency,
        onAccept = onAccept,
        onDecline = onDecline
    )
}

/**
 * Renders in the app Theme with GBP and a null extended image URL, so the preview shows the GBP
 * wording.
 */
@Preview
@Composable
internal fun SaveAccountDetailsDialogPreview() {
    Theme {
        SaveAccountDetailsDialog(
            providerImageUrl = "https://images.example/provider.svg",
            providerExtendedImageUrl = null,
            currency = Currency.Defaults.GBP
        )
    }
}

/**
 * Renders the dialog; the caller decides what accepting or declining does through the two
 * callbacks.
 */
@Composable
internal fun SaveAccountDetailsDialog(
    providerImageUrl: String,
    providerExtendedImageUrl: String?,
    currency: Currency,
    onAccept: () -> Unit = {},
    onDecline: () -> Unit = {}
) {
    // Dismiss requests are routed to onDecline, and the dialog properties at the end turn off
    // back-press and outside-tap dismissal.
    AlertDialog(
        onDismissRequest = onDecline,
        icon = {
            // Provider logo with a small badge in the bottom end corner
            Box(
                modifier = Modifier.size(46.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // The 3 dp padding around the 40 dp image adds up to the 46 dp of the outer Box,
                // so the image fills it while the 20 dp lock overlaps its bottom-end corner.
                Box(modifier = Modifier.padding(3.dp)) {
                    EncircledProviderImage(
                        providerImageSize = 40.dp,
                        providerExtendedImageUrl = providerExtendedImageUrl,
                        providerImageUrl = providerImageUrl
                    )
                }
                // Declared after the image so it draws on top; it has no content description. The
                // background comes before the padding, so the circle spans the full 20 dp and the
                // glyph is inset by 1 dp.
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape)
                        .padding(1.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        },
        title = {

        },
        text = {
            Column {
                Text(text = stringResource(R.string.save_account_details_dialog_message_paragraph_1))
                Spacer(Modifier.height(Spacing.REGULAR))
                Text(text =
                    when (currency) {
                        Currency.Defaults.GBP -> stringResource(R.string.save_account_details_dialog_message_paragraph_2_gbp)
                        Currency.Defaults.EUR -> stringResource(R.string.save_account_details_dialog_message_paragraph_2_eur)
                        // Other currencies fall back to the EUR wording
                        else -> stringResource(R.string.save_account_details_dialog_message_paragraph_2_eur)
                    })
            }
        },
        confirmButton = {
            Button(onClick = onAccept) {

            }
        },
        dismissButton = {
            Button(onClick = onDecline) {

            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}
