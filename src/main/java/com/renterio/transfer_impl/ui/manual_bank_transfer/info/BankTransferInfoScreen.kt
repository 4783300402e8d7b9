/*
 * Builds the Compose screen that shows manual bank transfer details, wrapped in a scaffold whose
 * toolbar sends a GoBack action. The scaffold creates one scroll state and shares it two ways: it
 * feeds the toolbar elevation, and it is passed through the crossfade into the scrolling content
 * column. The content column stacks three parts in order: a header with the linked account name,
 * the destination details list, and the about-transfer section. User actions from the toolbar and
 * the details list all go out through the single onAction callback.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.rememberWidthState
import app.resources2.AppStrings
import kotlinx.collections.immutable.ImmutableList

/**
 * The title always renders, even when there are no items under it.
 */
@Composable
fun AboutTransferSection(aboutTransferDetails: ImmutableList<AboutTransferItem>?) {
    Text(
        text = stringResource(AppStrings.bankTransferDetails_aboutTransferTitle),
        modifier = Modifier.padding(top = 24.dp),
        style =
        MaterialTheme
            .typography
            .h6,
    )

    // A null list and an empty list are treated the same: neither one renders the list.
    aboutTransferDetails?.takeIf { it.isNotEmpty() }?.let { details ->
        AboutTransferList(details)
    }
}

@Composable
fun TransferContentCrossfade(
    state: State,
    paddingValues: PaddingValues,
    contentScrollState: ScrollState,
    onAction: (BankTransferInfoAction) -> Unit,
) {
    // Whenever the state value changes, the old content fades out while the new content fades in.
    Crossfade(
        targetState = state,
        label = "Bank Transfer Content Crossfade",
    ) { targetState ->
        TransferInfoStateContent(onAction, contentScrollState, targetState, paddingValues)(targetState)
    }
}

@Composable
fun TransferActionList(
    destinationDetails: ImmutableList<DetailsItem>?,
    onAction: (BankTransferInfoAction) -> Unit,
) {
    // ManualBankTransferInfoScreen is composed only for a non-null, non-empty list, so it never
    // gets an empty list.
    destinationDetails?.takeIf { it.isNotEmpty() }?.let { details ->
        ManualBankTransferInfoScreen(details, onAction)
    }
}

@Composable
fun TransferDetailsHeader(linkedAccountName: String?) {
    Text(
        text = stringResource(AppStrings.bankTransferDetails_title),
        modifier = Modifier.padding(top = 16.dp),
        style =
        MaterialTheme
            .typography
            .h6,
    )

    // When the name is null, only the title is shown and there is no description.
    linkedAccountName?.let { name ->
        val text =
            stringResource(
                AppStrings.bankTransferDetails_description,
                name,
            )
        // The account name inside the description takes the subtitle font.
        val indexStart =
            text
                .indexOf(linkedAccountName)
        // For example, if the formatted text is "Sent from Main" and the name is "Main", indexOf
        // gives 10 and the end is 14, so the span covers characters 10 to 13.
        val indexEnd = indexStart + linkedAccountName.length
        val highlightTextStyle = MaterialTheme.typography.subtitle1
        // Only the weight, style and family come from subtitle1, so the name keeps the body1 size
        // and color of the surrounding text.
        val boldSpanStyle =
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = highlightTextStyle.fontWeight,
                    fontStyle = highlightTextStyle.fontStyle,
                    fontFamily = highlightTextStyle.fontFamily,
                ),
                indexStart,
                indexEnd,
            )
        val annotatedString =
            AnnotatedString(
                text = text,
                spanStyles = listOf(boldSpanStyle),
            )
        Text(
            text = annotatedString,
            style =
            MaterialTheme
                .typography
                .body1,
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}

@Composable
fun BankTransferInfoScaffold(
    state: State,
    onAction: (BankTransferInfoAction) -> Unit = {},
) {
    val contentScrollState = rememberScrollState()
    // The width value is read from the shared scroll state and becomes the toolbar elevation in
    // dp.
    val width by rememberWidthState(contentScrollState)
    Scaffold(
        topBar = {
            showToolbarWithDefaults(
                elevation = width.dp,
                onBack = { onAction(BankTransferInfoAction.GoBack) },
            )
        },
    ) { paddingValues ->
        TransferContentCrossfade(
            state,
            paddingValues,
            contentScrollState,
            onAction,
        )
    }
}

@Composable
fun TransferNoticeBanner() {
    // Fills all the space it is given and centers a 24 dp progress spinner.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier =
            Modifier.align(Alignment.Center).size(24.dp),
            strokeWidth = 3.dp,
        )
    }
}

@Composable
fun TransferInfoContent(
    contentScrollState: ScrollState,
    state: State,
    paddingValues: PaddingValues,
    onAction: (BankTransferInfoAction) -> Unit,
) {
    // The scaffold padding is applied before verticalScroll, so the insets stay outside the
    // scrolling area, while the 16 dp side padding scrolls with the content.
    Column(
        modifier =
        Modifier
            .padding(paddingValues)
            .verticalScroll(contentScrollState)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TransferDetailsHeader(linkedAccountName = state.linkedAccountName)
        TransferActionList(state.destinationDetails, onAction)
        AboutTransferSection(state.aboutTransferDetails)
    }
}
