/*
 * Renders the spend tracker screen, a scaffold with a title toolbar and a lazy column whose one
 * item starts with a month selector. choiceButtonColors maps a selected flag to chip colors,
 * MonthChoiceButton draws one flat button with them, and PeriodSelector pairs previous and current
 * month buttons that report their MonthChoice through selection.onSelect. Which button looks
 * selected comes only from selection.monthChoice; no selection state is kept here.
 */
package app.spend

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.renterio.spend.R
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.models.spendTracker.PeriodSelection
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView
import com.renterio.ui.compose.appbar.showTitleToolbar
import remote.image.secondaryContainerColor
import ui.button.Button as AppButton

/**
 * A selected button gets a primary fill, onPrimary text and no border; an unselected one gets a
 * surface fill, primary text and a 1 dp border in the secondary container color.
 */
@Composable
internal fun choiceButtonColors(selected: Boolean): ChipColors {
    return ChipColors(
        contentColor = if (selected) {
            MaterialTheme.colors.onPrimary
        } else {
            MaterialTheme.colors.primary
        },
        containerColor = if (selected) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.surface
        },

        borderStroke = if (selected) {
            null
        } else {
            BorderStroke(1.dp, MaterialTheme.colors.secondaryContainerColor)
        }
    )
}

/**
 * Single month option, drawn flat (no elevation in any state).
 */
@Composable
internal fun MonthChoiceButton(
    onClick: () -> Unit,
    label: String,
    colors: ChipColors,
    modifier: Modifier,
) {
    // The border comes from colors, so a selected button, whose borderStroke is null, draws
    // without one.
    AppButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = colors.containerColor,
        border = colors.borderStroke,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        content = { Text(text = label, color = colors.contentColor) },
    )
}

/**
 * Displays the month choice controls rendered atop the transaction list.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun PeriodSelector(selection: PeriodSelection) {
    // The row spans the full width inside 16 dp padding, and the two 160 dp buttons sit side by
    // side from the start edge, centred vertically.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this button exposes test tags as resource ids and carries the tag "Previous month".
        // Its click lambda is remembered per selection, so a new lambda is built only when
        // selection changes.
        MonthChoiceButton(
            modifier = Modifier
                .width(160.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("Previous month"),
            label = selection.previousMonth.description,
            colors = choiceButtonColors(
                selected = selection.monthChoice == MonthChoice.PREVIOUS
            ),
            onClick = remember(selection) { { selection.onSelect(MonthChoice.PREVIOUS) } },
        )

        // Highlighted only when monthChoice equals CURRENT, mirroring the previous-month button.
        MonthChoiceButton(
            modifier = Modifier
                .width(160.dp),
            label = selection.currentMonth.description,
            colors = choiceButtonColors(
                selected = selection.monthChoice == MonthChoice.CURRENT
            ),
            onClick = remember(selection) { { selection.onSelect(MonthChoice.CURRENT) } },
        )
    }
}

/**
 * The toolbar's back action calls onBackClick directly.
 */
@Composable
public fun SpendTrackerScreen(
    state: SpendTrackerView.State,
    onBackClick: () -> Unit
) {
    // The scroll position is remembered across recompositions, so state updates do not reset it.
    val listState = rememberLazyListState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            showTitleToolbar(
                title = stringResource(R.string.spend_spendTrackerTitle),
                onBack = onBackClick,
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier.padding(it),
                state = listState,
            ) {
                // All content is one item, and the Scaffold inner padding applied above keeps it
                // clear of the top bar.
                item { SpendTrackerLazyItem(state = state) }
            }
        }
    )
}
