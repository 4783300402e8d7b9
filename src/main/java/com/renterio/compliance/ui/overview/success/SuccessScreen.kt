/*
 * Draws the success screen from a State. A bubble and the two texts for the mode fill the free
 * space in the middle, and a full-width close button at the bottom calls the state's click action.
 * ModeDescription maps the mode to a pair of title and subtitle strings and renders them centred.
 */
package com.renterio.compliance.ui.overview.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import localization.R

/**
 * Success screen showing the message for the current mode and a close button.
 *
 * @param state holds the mode and the close button action
 */
@Composable
fun SuccessContent(
    state: State,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.onBackground)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) makes this column take all the height the button leaves, so the bubble and
        // texts stay centred above the button.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlumHeadBubble(BubbleType.FallbackType)

            Spacer(modifier = Modifier.height(32.dp))

            ModeDescription(state.mode)
        }

        // It comes after the weighted column, so it keeps its own wrapped height at the bottom,
        // and its 16dp padding is applied inside the full width.
        PlumButton(
            onClick = state.onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            enabled = true,
        ) {
            Text(
                text = stringResource(R.string.close),
                modifier = Modifier.padding(8.dp),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.button,
            )
        }
    }
}

@Composable
fun ModeDescription(mode: Mode) {
    // The when must cover every Mode value, so a new mode fails to compile until it gets its own
    // pair of strings here. For example, CHECKS_UNDER_REVIEW picks the in-progress title and the
    // pending-documents subtitle.
    val labels = when (mode) {
        Mode.CHECKS_COMPLETED -> Labels(
            R.string.kyc_SuccessText,
            R.string.kycSuccess_thankYouText,
        )
        Mode.CHECKS_UNDER_REVIEW -> Labels(
            R.string.kycSuccess_inProgressTitle,
            R.string.kyc_pendingDocumentsSubText,
        )
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The texts use the background colour because they sit on the onBackground fill of the
        // outer column.
        Text(
            text = stringResource(labels.title),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.background,
            textAlign = TextAlign.Center,
        )

        // The subtitle gets 16dp more horizontal inset than the title, on top of the column's own
        // 16dp.
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(labels.subtitle),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.background,
            textAlign = TextAlign.Center,
        )
    }
}
