/*
 * Composable popup that lists when the market trades: a title, a description, then three hour rows
 * for weekdays, weekends and public holidays. MarketHoursPopup reads the theme's colours and body
 * style once and hands a colour to each HoursRow. That colour tints only the hours text, so the
 * weekday times use the primary colour and the closed rows use the secondary one. HoursRow places
 * a label that takes the spare width and puts the hours text at the row's end.
 */
package app.markethours3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.markethours2.MarketHoursFormatter
import app.resources2.AppStrings
import java.time.LocalDateTime
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

object MarketHours2 {
    @Composable
    fun MarketHoursPopup(
        marketOpenTime: LocalDateTime,
        marketCloseTime: LocalDateTime,
        modifier: Modifier = Modifier,
    ) {
        val primaryColour = MaterialTheme.colors.primary
        val secondaryColour = MaterialTheme.colors.secondary
        val body = MaterialTheme.typography.body1
        // The caller's modifier comes first and the padding is chained after it, so any size or
        // background the caller sets sits outside the 16dp/24dp inset.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(AppStrings.marketHours_popupTitle),
                style = MaterialTheme.typography.h6,
                color = primaryColour
            )
            Spacer(Modifier.height(26.dp))
            Text(
                text = stringResource(AppStrings.marketHours_popupDescription),
                style = body,
                color = primaryColour
            )
            Spacer(Modifier.height(32.dp))

            // spacedBy puts 18dp between the three rows, so they need no Spacer between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the weekday row shows real times, formatted from the two arguments, while
                // weekends and public holidays always show the closed string.
                HoursRow(
                    primaryColour,
                    stringResource(AppStrings.marketHours_popup_weekdays),
                    MarketHoursFormatter.formatTimeRange(marketOpenTime, marketCloseTime)
                )
                HoursRow(
                    secondaryColour,
                    stringResource(AppStrings.marketHours_popup_weekends),
                    stringResource(AppStrings.marketHours_popup_closed)
                )
                HoursRow(
                    secondaryColour,
                    stringResource(AppStrings.marketHours_popup_publicHolidays),
                    stringResource(AppStrings.marketHours_popup_closed)
                )
            }
        }
    }

    /**
     * textColour affects only the hours text, and the label always uses the theme's primary
     * colour.
     */
    @Composable
    fun HoursRow(
        textColour: Color,
        name: String,
        hours: String
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primary
            )
            Text(
                text = hours,
                style = MaterialTheme.typography.caption,
                color = textColour
            )
        }
    }
}
