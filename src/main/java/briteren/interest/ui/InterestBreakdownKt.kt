/*
 * Renders the interest breakdown card inside ContentScaffold as a tappable header, a body chosen
 * by the InterestBreakdownState passed in, a divider and a closing disclaimer. interestBreakdown
 * builds this fixed frame and hands the state to renderState, which picks one of three composables
 * by the state's runtime subtype. The caller owns both the state and the click callback, and
 * nothing here keeps state of its own, so each recomposition redraws from the arguments.
 */
package briteren.interest.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import app.ui.compose.ContentScaffold
import core.R as CoreR
import pockets.R
import theme.dividerColor

@Composable
private fun renderState(state: InterestBreakdownState) {
    // Each branch smart-casts the state, so the target composable receives the exact subtype it
    // declares; for example, withdrawalExceededContent accepts only WithdrawalExceededFirstYear.
    when (state) {
        is InterestBreakdownState.Active -> ActiveInterestBreakdown(state)
        is InterestBreakdownState.WithdrawalExceededFirstYear -> withdrawalExceededContent(state)
        is InterestBreakdownState.BelowMinimumBalance -> BelowMinimumBreakdown(state)
    }
}

@Composable
fun interestBreakdown(
    interestBreakdownState: InterestBreakdownState,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentScaffold(modifier = modifier) {
        // The column fills the scaffold and stacks its children top to bottom in call order:
        // header row, state body, divider, then disclaimer.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Start padding is 16.dp and end padding is zero, and only the Text and the Icon react
            // to taps, not the whole row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 0.dp,
                            top = 24.dp,
                            bottom = 16.dp,
                        ),
            ) {
                Text(
                    text = stringResource(R.string.pockets_briteRenInterestBreakdown),
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.clickable { onCtaClick() },
                )
                Spacer(Modifier.width(4.dp))
                // The icon is wired to the same onCtaClick as the title, so tapping either one
                // fires the same callback; the 4.dp spacer above separates the two.
                Icon(
                    painter = painterResource(CoreR.drawable.ic_info),
                    contentDescription = "info icon",
                    modifier = Modifier.size(16.dp).clickable(onClick = onCtaClick),
                    tint = MaterialTheme.colors.onSurface,
                )
            }
            renderState(interestBreakdownState)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.dividerColor,
            )
            Text(
                text = stringResource(R.string.pockets_interestUpdatesNextDayDisclaimer),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
