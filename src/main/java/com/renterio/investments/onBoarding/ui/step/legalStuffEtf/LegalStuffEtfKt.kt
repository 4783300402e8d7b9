/*
 * Shows the legal-terms step of ETF onboarding: a scrollable list of document links, a disclaimer
 * checkbox and a continue button. LegalStuffScreen holds no state of its own. It reads links,
 * isAccepted and isLoading from State and turns each tap into an Action passed to onEvent, while
 * back navigation goes straight to onBackPressed. ContinueSection sits in the Scaffold bottom bar,
 * so the checkbox and button stay in place while the links scroll. The caller must feed the
 * checkbox value back into State, because the button is enabled only while isAccepted is true.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renterio.ui.compose.button.PlumButton

import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptionsLink
import com.renterio.ui.compose.appbar.PlumToolbar
import com.renterio.ui.compose.list_item.clampedWidth

import kotlinx.collections.immutable.toImmutableList

import strings.R
import drawables.R as FoundationResources

import theme.checkboxUncheckedColor
import theme.dividerColor
import theme.iconTintColor
import theme.onSurfaceInverseColor

/**
 * The opt-in is required by testTagsAsResourceId, which exposes the "accepted" test tag as a
 * resource id so UI Automator tests can find the checkbox.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AcceptDisclaimer(
    isAccepted: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The checkbox is controlled: it shows isAccepted and only reports the new value through
        // onChange, so it stays unchanged on screen until the caller updates isAccepted.
        Checkbox(
            checked = isAccepted,
            onCheckedChange = onChange,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("accepted")
                .size(24.dp)
                .align(Alignment.CenterVertically),
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary,
                uncheckedColor = MaterialTheme.colors.checkboxUncheckedColor,
            ),
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the disclaimer whatever width the checkbox and spacer leave, so long
        // text wraps instead of pushing the checkbox out of the row.
        Text(
            text = stringResource(R.string.investmentsOnBoarding_legalStuffDisclaimer),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
internal fun LegalStuffScreen(
    state: State,
    onEvent: (Action) -> Unit,
    onBackPressed: () -> Unit,
) {
    // One remembered scroll state drives both the content column and the top bar elevation, and it
    // keeps the position across recompositions.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            EtfLegalStuffTopBar(
                onBackPressed = onBackPressed,
                onActionClick = { onEvent(Action.Help) },
                // The app bar elevation follows the scroll position of the content
                elevation = clampedWidth(scrollState),
            )
        },
        bottomBar = {
            ContinueSection(
                isLoading = state.isLoading,
                isAccepted = state.isAccepted,
                onChange = { onEvent(Action.OnAccepted(it)) },
                onContinue = { onEvent(Action.OnCtaPressed) },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
        ) {
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.investmentsOnBoarding_legalStuffDetails),
                color = MaterialTheme.colors.onSurfaceInverseColor,
                style = MaterialTheme.typography.body1,
            )

            Spacer(Modifier.height(8.dp))

            // Each link produces one row, in list order. A tap only emits OnLinkPressed with that
            // link's url and leaves opening it to whoever handles the event. An empty list leaves
            // just the intro text.
            state.links.forEach { link ->
                LinkRow(
                    title = link.title,
                    onClick = { onEvent(Action.OnLinkPressed(link.url)) }
                )
            }
        }
    }
}

@Composable
private fun LinkRow(
    title: String,
    onClick: () -> Unit,
) {
    Column {
        // The clickable modifier sits on the full-width row, so a tap anywhere on the row,
        // including the chevron, fires onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            // Vertical padding on the text sets the row height. weight(1f) keeps the chevron
            // pinned to the right edge while long titles wrap.
            Text(
                text = title,
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .weight(1f),
                style = MaterialTheme.typography.button,
            )
            Spacer(Modifier.width(8.dp))
            Image(
                painter = painterResource(FoundationResources.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTintColor),
            )
        }

        // Every row gets a divider beneath it, the last one included.
        Divider(
            color = MaterialTheme.colors.dividerColor,
        )
    }
}

@Composable
private fun EtfLegalStuffTopBar(
    onBackPressed: () -> Unit,
    onActionClick: () -> Unit,
    elevation: Dp,
) {
    // The info action calls onActionClick, which LegalStuffScreen maps to Action.Help. The
    // elevation comes in from the screen's scroll state.
    PlumToolbar(
        modifier = Modifier,
        subtitle = null,
        elevation = elevation,
        title = stringResource(R.string.investmentsOnBoarding_legalStuffStepTitle),
        actions = {
            IconButton(onClick = onActionClick) {
                Icon(
                    painter = painterResource(FoundationResources.drawable.ic_info),
                    contentDescription = null,
                )
            }
        },
        navigationIcon = {
            Icon(
                painter = painterResource(FoundationResources.drawable.ic_arrow_back),
                contentDescription = null,
            )
        },
        onBack = onBackPressed,
    )
}

@Composable
private fun ContinueSection(
    isLoading: Boolean,
    isAccepted: Boolean,
    onChange: (Boolean) -> Unit,
    onContinue: () -> Unit,
) {
    // The disclaimer is placed above the button so the user sees the consent before the action it
    // unlocks.
    Column {
        Spacer(Modifier.height(8.dp))
        AcceptDisclaimer(
            isAccepted = isAccepted,
            onChange = onChange,
        )

        Spacer(Modifier.height(20.dp))

        // enabled follows isAccepted, so continuing is impossible until the box is ticked.
        // isLoading is passed through for the button's own loading display.
        PlumButton(
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            enabled = isAccepted,
            isLoading = isLoading,
        ) {
            Text(text = stringResource(R.string.investmentsOnBoarding_continue))
        }
    }
}

/**
 * Builds a State with three fixed link titles and the given flags, and converts the list with
 * toImmutableList.
 */
private fun createState(
    isAccepted: Boolean,
    isLoading: Boolean,
): State {
    return State(
        links = listOf(
            EtfLegalStuffStepOptionsLink("Terms and Conditions", ""),
            EtfLegalStuffStepOptionsLink("Order Handling Policy", ""),
            EtfLegalStuffStepOptionsLink("Risk Warning", ""),
        ).toImmutableList(),
        isLoading = isLoading,
        isAccepted = isAccepted,
    )
}
