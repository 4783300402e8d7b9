/*
 * Shows a modal bottom sheet that explains mandate payments for one merchant. A header, a subtitle
 * naming the merchant, three icon-led statements and an info banner are stacked top to bottom in a
 * scrolling column. The banner's background and icon tint switch with the system dark theme.
 * Closing the sheet only reports through onDismissRequest, which does nothing by default, so
 * hiding the sheet is left to the caller.
 */
package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.InfoBanner
import com.solnoza.payments.ui.components.ModalBottomSheet
import com.solnoza.payments.ui.screens.confirmation.components.ExplanationDialogHeader
import com.solnoza.payments.ui.screens.confirmation.components.TextWithIcon
import com.solnoza.payments.ui.theme.PaymentsColors
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.verticalScroll
import f0.b

/****************************************************
 *
 * INFO: Composable for displaying information about mandate payments.
 *
 ****************************************************
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MandateExplanationDialog(
    merchantName: String,
    onDismissRequest: () -> Unit = {}
) {
    // skipPartiallyExpanded makes the sheet open at full height instead of stopping at a
    // half-expanded state.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // Insets and horizontal padding follow verticalScroll in the chain, so they wrap the
        // content inside it rather than the outer bounds.
        Column(
            modifier = Modifier
                .verticalScroll()
                .windowInsetsPadding(WindowInsets.b)
                .padding(horizontal = Spacing.LARGE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExplanationDialogHeader(
                title = stringResource(R.string.mandate_explanation_title),
                icon = v0.c.a()
            )

            // Gaps are MEDIUM after the header, REGULAR around the statements, and XLARGE at the
            // bottom.
            Spacer(Modifier.height(Spacing.MEDIUM))

            // merchantName is inserted as the subtitle template's format argument.
            Text(
                text = stringResource(
                    R.string.mandate_explanation_subtitle,
                    merchantName
                ),
                style = MaterialTheme.typography.k
            )

            Spacer(Modifier.height(Spacing.REGULAR))

            // Top arrangement keeps these lines in call order, so reordering the calls reorders
            // them on screen.
            TextWithIcon(stringResource(R.string.mandate_explanation_no_card))
            TextWithIcon(stringResource(R.string.mandate_explanation_connect_once))
            TextWithIcon(stringResource(R.string.mandate_explanation_cancel_anytime))

            Spacer(Modifier.height(Spacing.REGULAR))

            val bannerText = stringResource(R.string.mandate_explanation_info)
            // Dark theme takes the deeper DeepAzure130 shade, and light theme takes DeepAzure5.
            val bannerBackgroundColor =
                if (isSystemInDarkTheme()) PaymentsColors.DeepAzure130 else PaymentsColors.DeepAzure5
            // In dark theme the tint is a fixed Color value, while in light theme it comes from
            // the colour scheme.
            val bannerIconColorFilter =
                ColorFilter.tint(if (isSystemInDarkTheme()) Color.g else MaterialTheme.colorScheme.f)

            InfoBanner(
                text = bannerText,
                fontWeight = FontWeight.i,
                iconColorFilter = bannerIconColorFilter,
                backgroundColor = bannerBackgroundColor
            )

            // The trailing space keeps the banner clear of the sheet's bottom edge.
            Spacer(Modifier.height(Spacing.XLARGE))
        }
    }
}
