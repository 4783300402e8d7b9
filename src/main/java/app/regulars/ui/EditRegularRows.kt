/*
 * Renders the three tappable summary rows of the edit-regular form (category, frequency and next
 * due date), each a TextListItem with a leading icon, a trailing forward arrow and an inset
 * divider below. content is the only public entry point. It takes labels from state.regularInfo
 * and click handlers from state.clickEvents.detailsEvents, wraps them in small data holders and
 * passes those to private row builders. The rows only forward clicks and show no picker of their
 * own.
 */
package app.regulars.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datetime.formatDayFullMonth
import app.ui.attrs.Icons
import app.resources2.AppStrings
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.utilities.datetime.DateFormat

@Composable
private fun categoryRow(categoryData: CategoryData) {
    TextListItem(
        modifier = Modifier.padding(top = 24.dp),
        title = stringResource(categoryData.categoryLabelRes),
        subtitleText = stringResource(AppStrings.whichCategoryKey),
        leadingSlot = { Icon(imageVector = Icons.IconSet.category, contentDescription = null) },
        trailingSlot = { Icon(imageVector = Icons.IconSet.arrowForward, contentDescription = null) },
        onClick = categoryData.onEditCategoryClicked,
    )
}

@Composable
private fun frequencyRow(frequencyData: FrequencyData) {
    // The title is resolved from the frequency's string resource id, so frequencyId must be a
    // valid string resource.
    TextListItem(
        title = stringResource(frequencyData.frequencyId),
        subtitleText = stringResource(AppStrings.howOftenKey),
        leadingSlot = { Icon(imageVector = Icons.IconSet.repeat, contentDescription = null) },
        trailingSlot = { Icon(imageVector = Icons.IconSet.arrowForward, contentDescription = null) },
        onClick = frequencyData.onEditFrequencyClicked,
    )
}

@Composable
private fun dueDateRow(dateData: DateData) {
    // Unlike the other rows, the title arrives as text that is already formatted, not as a
    // resource id.
    TextListItem(
        title = dateData.dateFormatted,
        subtitleText = stringResource(AppStrings.nextBillDueKey),
        leadingSlot = { Icon(imageVector = Icons.IconSet.calendar, contentDescription = null) },
        trailingSlot = { Icon(imageVector = Icons.IconSet.arrowForward, contentDescription = null) },
        onClick = dateData.onEditDueToDateClicked,
    )
}

@Composable
fun content(state: EditRegularView.State) {
    Column {
        categoryRow(
            CategoryData(
                categoryLabelRes = state.regularInfo.categoryView.labelRes,
                onEditCategoryClicked = state.clickEvents.detailsEvents.onEditCategoryClicked,
            ),
        )
        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))

        frequencyRow(
            frequencyData = FrequencyData(
                frequencyId = state.regularInfo.frequency.stringId,
                onEditFrequencyClicked = state.clickEvents.detailsEvents.onEditFrequencyClicked,
            ),
        )
        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))

        dueDateRow(
            DateData(
                dateFormatted = formatDayFullMonth(
                    state.regularInfo.forecastDate.toDateFormat(DateFormat.ISO8601_SIMPLE),
                    DateFormat.ISO8601_SIMPLE,
                ),
                onEditDueToDateClicked = state.clickEvents.detailsEvents.onEditDueToDateClicked,
            ),
        )
        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
    }
}
