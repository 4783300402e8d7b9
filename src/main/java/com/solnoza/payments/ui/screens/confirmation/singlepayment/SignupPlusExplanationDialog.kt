/*
 * Shows a modal bottom sheet with a header and a caller-supplied explanation text, laid out top to
 * bottom in one column. Dismissal is reported through onDismissRequest, which does nothing by
 * default.
 */
package com.solnoza.payments.ui.screens.confirmation.singlepayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.ModalBottomSheet
import com.solnoza.payments.ui.screens.confirmation.components.ExplanationDialogHeader
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.verticalScroll
import v0.d_2

/**
 * skipPartiallyExpanded = true drops the half-height stop from the sheet state, so the sheet opens
 * straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignupPlusExplanationDialog(
    text: String,
    onDismissRequest: () -> Unit = {},
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // verticalScroll comes before the navigation-bar inset padding, so that padding is applied to
    // the scrolled content rather than around the scroll container.
    Column(
        modifier = Modifier
            .verticalScroll()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(horizontal = Spacing.LARGE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header receives the localized heading as its first argument and the result of
        // d_2.a() as its second.
        ExplanationDialogHeader(
            stringResource(R.string.heading_how_does_this_work),
            d_2.a(),
        )
        Spacer(modifier = Modifier.height(Spacing.MEDIUM))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium
        )
        // This larger spacer adds extra room after the body text, so the text ends above the
        // navigation-bar padding.
        Spacer(modifier = Modifier.height(Spacing.XXLARGE))
    }
}
