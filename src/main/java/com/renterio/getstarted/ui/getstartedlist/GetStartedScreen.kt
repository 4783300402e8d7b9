/*
 * Renders a get-started checklist screen from a StateFlow of GetStartedUiState. GetStartedScreen
 * collects the flow and passes the current state, inside a Scaffold with a back toolbar, to
 * StateContent. StateContent shows a loading placeholder, an error screen with retry, or
 * GetStartedContent. GetStartedContent stacks a progress header over a lazy timeline of steps.
 * Each incomplete step sends its name, title and redirect URL (or an empty string when the URL is
 * null) through onStepClicked. Completed steps get no click handler and show a tick instead of
 * their order text.
 */
package com.renterio.getstarted.ui.getstartedlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState.Content
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState.Hidden
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState.Loading
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.PlumTimelineCellColors
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.ProgressWithLabels
import com.renterio.ui.compose.utils.testTag
import remote.image.BackgroundBox
import app.ui.backicon.BackIconComposables
import remote.image.ImageContent
import remote.image.onInfoColor
import remote.image.onSecondaryColor
import remote.image.onSurfaceVariantColor
import remote.image.onTertiaryColor
import remote.image.primaryDimColor
import app.error.ErrorScreen
import kotlinx.coroutines.flow.StateFlow
import app.resources.DrawableRes

@Composable
fun ProgressContent(
    content: Content,
    modifier: Modifier,
) {
    // The caller's modifier (full width plus scaffold padding) lands on this header column only,
    // not on the steps list below it.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(16.dp))
        ProgressWithLabels(
            progress = content.progress,
            size = 120.dp,
            width = 8.dp,
            text = content.headerTitle,
            description = content.headerSubtitle,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = content.contentTitle,
            modifier = Modifier.testTag("text_get_started_title"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
        Spacer(Modifier.height(24.dp))
        Divider(color = MaterialTheme.colors.onInfoColor)
    }
}

@Composable
fun StepsList(
    steps: Steps,
    onStepClicked: (name: String, title: String, trackingUHID: String) -> Unit,
) {
    // Items are keyed by name, so names in steps.items must be unique, because LazyColumn rejects
    // duplicate keys.
    LazyColumn(
        content = {
            itemsIndexed(
                items = steps.items,
                key = { _, item -> item.name },
                contentType = { _, _ -> null },
                itemContent = { idx, item ->
                    val prevItem = steps.items.getOrNull(idx - 1)
                    val color = if (prevItem?.completed == true || item.completed) {
                        // The connector color turns to the done color when either this step or the
                        // one before it is completed. For example, an incomplete step 2 after a
                        // completed step 1 gets onSurfaceVariantColor here but onSecondaryColor
                        // labels.
                        MaterialTheme.colors.onSurfaceVariantColor
                    } else {
                        MaterialTheme.colors.onSecondaryColor
                    }

                    val labelColor = if (item.completed) {
                        // Label colors depend only on this item's own completion.
                        MaterialTheme.colors.onSurfaceVariantColor
                    } else {
                        MaterialTheme.colors.onSecondaryColor
                    }

                    val listItemColors = PlumTimelineCellColors(color, color, labelColor, labelColor, labelColor)

                    PlumTimelineCell(
                        startIcon = { StepIcon(item.completed, item.order) },
                        title = item.title,
                        subtitle = item.subtitle,
                        position = when (item.order.toInt()) {
                            // Position comes from the parsed order text, not the list index. With
                            // 4 steps, order "1" is FIRST and order "4" is LAST. A single step
                            // with order "1" matches FIRST before LAST. Non-numeric order text
                            // makes toInt throw.
                            1 -> PlumTimelineCellPosition.FIRST
                            steps.items.size -> PlumTimelineCellPosition.LAST
                            else -> PlumTimelineCellPosition.MIDDLE
                        },
                        colors = listItemColors,
                        onClick = if (!item.completed) {
                            // Remembered per callback and item, so the click lambda stays the same
                            // across recompositions until either one changes.
                            remember(onStepClicked, item) {
                                { onStepClicked(item.name, item.title, item.redirectUrl.orEmpty()) }
                            }
                        } else {
                            // Completed steps pass no click handler.
                            null
                        },
                    )
                },
            )
        },
    )
}

@Composable
fun GetStartedContent(
    content: Content,
    modifier: Modifier,
    onStepClicked: (name: String, title: String, trackingUHID: String) -> Unit,
) {
    // This column gets a fresh Modifier, so the list is laid out without the scaffold padding that
    // ProgressContent receives.
    Column(modifier = Modifier) {
        ProgressContent(content, modifier)
        StepsList(content.steps, onStepClicked)
    }
}

@Composable
fun GetStartedScreen(
    stateFlow: StateFlow<GetStartedUiState>,
    onBackPressed: () -> Unit,
    onTryAgainPressed: () -> Unit,
    onStepClicked: (name: String, title: String, trackingUHID: String) -> Unit,
) {
    // Starts from the StateFlow's current value and recomposes on every later emission.
    val state by stateFlow.collectAsState()
    Scaffold(
        topBar = {
            showToolbarWithDefaults(
                navigationIcon = { BackIconComposables.backIconLambda.invoke(currentComposer, 0) },
                onBack = onBackPressed,
            )
        },
        content = { paddingValues ->
            StateContent(
                state = state,
                onTryAgainPressed = onTryAgainPressed,
                onStepClicked = onStepClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
            )
        },
    )
}

@Composable
fun StateContent(
    state: GetStartedUiState,
    onTryAgainPressed: () -> Unit,
    onStepClicked: (name: String, title: String, trackingUHID: String) -> Unit,
    modifier: Modifier,
) {
    when (state) {
        is Loading -> ProgressListItems { Box(modifier = modifier) }
        // The error screen fills the space, adds 16dp padding and scrolls vertically so that its
        // content stays reachable on short screens. Retry is routed to onTryAgainPressed.
        Hidden -> ErrorScreen(
            onTryAgainPressed,
            modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        )
        is Content -> GetStartedContent(state, modifier, onStepClicked)
    }
}

@Composable
fun StepIcon(
    completed: Boolean,
    text: String,
) {
    // A completed step shows a tick tinted with onTertiaryColor. Otherwise the step's order text
    // is drawn.
    if (completed) {
        ImageContent(
            image = painterResource(DrawableRes.ic_tick),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onTertiaryColor),
        )
    } else {
        StepDescription(text)
    }
}

@Composable
fun StepDescription(text: String) {
    // Draws the order text centered over a dim primary background.
    Box(contentAlignment = Alignment.Center) {
        BackgroundBox(color = MaterialTheme.colors.primaryDimColor)
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
