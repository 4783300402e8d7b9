/*
 * Shows a waiting screen: a title, then a centred, scrollable block holding the provider image
 * inside a progress indicator, the waiting text and an optional extra text, with legal text below
 * it. WaitContainerView builds the layout, and legalTextBreakpoints supplies the width rules that
 * ResponsiveContainer applies to the legal text. Clicks on links in the legal text go to the
 * shared analytics tracker.
 */
package com.solnoza.payments.ui.screens.wait

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.solnoza.payments.analytics.events.AnalyticsEvents
import com.solnoza.payments.core.domain.experience.localisation.Legals
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.components.ResponsiveContainer
import com.solnoza.payments.ui.components.ScreenTitle
import com.solnoza.payments.ui.screens.components.LegalText
import com.solnoza.payments.ui.screens.wait.components.ProgressIndicatorWithImage
import com.solnoza.payments.ui.theme.Breakpoints
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.utils.ContentChangeAccessibilityAnnouncement
import com.solnoza.payments.ui.utils.UiText

@Composable
internal fun WaitContainerView(
    waitingText: UiText,
    providerImageUri: String,
    providerExtendedImageUri: String?,
    legals: Legals,
    extraText: UiText? = null
) {
    // The top bar is empty, but the Scaffold's inner padding is still applied so the content stays
    // clear of the space the Scaffold reserves.
    Scaffold(topBar = { }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val scrollState = rememberScrollState()

            ScreenTitle(title = stringResource(R.string.wait_screen_title))
            // weight(1f) gives this column only the height left after the title and the legal
            // text, so the legal text stays at the bottom. The scroll keeps the centred block
            // reachable when that height is too small.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // mergeDescendants makes accessibility services read the image, the waiting text
                // and the extra text as one node.
                Column(
                    modifier = Modifier.padding(
                        horizontal = Spacing.REGULAR
                    ).semantics(mergeDescendants = true) { },
                    verticalArrangement = Arrangement.spacedBy(Spacing.REGULAR),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The three sizes are passed by position, so their order must match the
                    // parameter order of ProgressIndicatorWithImage.
                    ProgressIndicatorWithImage(
                        displayImageUri = providerImageUri,
                        displayRoundedCornersImageUri = providerExtendedImageUri,
                        48.dp,
                        64.dp,
                        5.dp
                    )
                    Text(
                        text = waitingText.asString(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Gets both the extraText object and its resolved string, which is null when
                    // there is no extra text.
                    ContentChangeAccessibilityAnnouncement(extraText, extraText?.asString())
                    // The fade lasts 1000 ms. When extraText becomes null, the old text fades out
                    // and nothing replaces it. The lambda's text is the state being drawn in that
                    // frame, which is not always the current extraText.
                    Crossfade(
                        targetState = extraText,
                        animationSpec = tween(1000)
                    ) { text ->
                        if (text != null) {
                            Text(text = text.asString())
                        }
                    }
                }
            }

            ResponsiveContainer(
                optimalWidthBreakpoints = legalTextBreakpoints(modifier = Modifier)
            ) {
                // Each link click records a LegalsOpened event with the value that LegalText
                // passes for the clicked link.
                LegalText(
                    modifier = Modifier.padding(
                        horizontal = Spacing.REGULAR,
                        vertical = Spacing.XLARGE
                    ),
                    legals = legals,
                    onLinkClicked =
                        { SolnoZaUI.analytics.track(AnalyticsEvents.LegalsOpened(it)) }
                )
            }
        }
    }
}

/**
 * Full width is the default. At the 600 dp and 840 dp breakpoints the legal text is never narrower
 * than 327 dp, but it may be wider.
 */
private fun legalTextBreakpoints(modifier: Modifier): Breakpoints {
    val optimalLinkWidth = 327.dp
    return Breakpoints(
        default = modifier.fillMaxWidth(),
        w600dp = modifier.widthIn(min = optimalLinkWidth),
        w840dp = modifier.widthIn(min = optimalLinkWidth)
    )
}
