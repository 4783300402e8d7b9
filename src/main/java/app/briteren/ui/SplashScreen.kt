/*
 * Lays out the splash content in a scrolling column: an illustration, a title and a subtitle that
 * both embed the formatted amount, a disclaimer carrying currentDate, and a skip button that calls
 * onEvent. BoxWithConstraints supplies the visible height, which the column uses as its minimum,
 * so the button sits at the bottom when the content is short.
 */
package app.briteren.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.formatting.AmountFormatter
import theme.secondaryText
import resources.R

@Composable
fun SplashScreen(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    amount: Double,
    currentDate: String,
    onEvent: () -> Unit
) {
    // Both paddings sit on the outer box, so the insets and 16dp margins stay fixed and only
    // the inner content scrolls.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
    ) {
    // heightIn comes after verticalScroll, so it sets the minimum height of the scrolled content.
    // With unbounded scroll height, Column sizes weighted children against this minimum, which is
    // what lets the Spacer below fill the gap. Longer content simply grows and scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .heightIn(min = maxHeight),
        verticalArrangement = Arrangement.Top
    ) {
        StaircaseScreen.Content(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.h5,
            text = stringResource(R.string.briteRenSplash_title, AmountFormatter.format(amount))
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.subtitle1,
            text = stringResource(R.string.briteRenSplash_subtitle, AmountFormatter.format(amount))
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.body1,
            text = stringResource(R.string.briteRenSplash_disclaimer, currentDate)
        )
        // fill = true makes the Spacer take all the height left over inside the minimum, pushing
        // SkipButton down. Its height is zero when the content already exceeds maxHeight.
        Spacer(
            modifier = Modifier.weight(1f, true)
        )
        SkipButton(
            onPress = onEvent
        )
    }
    }
}
