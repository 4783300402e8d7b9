/*
 * Renders a scrollable "how it works" explainer: a title, a description, then one bullet row per
 * explainerPoints entry, in the map's insertion order. An entry with a placeholder id has that
 * text inserted into its main string and marked bold. An entry with null shows its main string as
 * is.
 */
package app.funds.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import app.ui.components.PlumTextComponent
import app.ui.components.TextComponentParams
import app.ui.theme.PlumText
import app.ui.theme.PlumTheme

// KEY is the string resource id for main point
// VALUE is the string resource id for the placeholder of dynamic data, or null if the point has none
val explainerPoints = mapOf(
    AppStrings.priroDex_howItWorksExplainerPointOne to null,
    AppStrings.priroDex_howItWorksExplainerPointTwo to AppStrings.priroDex_howItWorksExplainerPointTwo_placeholder,
    AppStrings.priroDex_howItWorksExplainerPointThree to AppStrings.priroDex_howItWorksExplainerPointThree_placeholder,
    AppStrings.priroDex_howItWorksExplainerPointFour to null
)

/**
 * Emits the rows without a container of its own, so they stack inside the caller's layout, here
 * the Column in showHowItWorks.
 */
@Composable
fun showPoints() {
    explainerPoints.forEach { (main, point) ->
        Row(
            modifier = Modifier.padding(top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlumText(text = "\u2022", style = PlumTheme.typography.body)
            Spacer(modifier = Modifier.width(8.dp))

            if (point != null) {
                // The main resource is used as a format string, with the placeholder text as its
                // argument. For example, a main string with one %1$s slot shows the placeholder
                // text in that slot.
                val string = stringResource(main, stringResource(id = point))
                // The same placeholder text goes into boldTexts, together with boldStyle beside
                // the plain body style.
                PlumTextComponent(
                    text = string,
                    params = TextComponentParams(
                        boldTexts = listOf(stringResource(id = point)),
                    ),
                    style = PlumTheme.typography.body,
                    boldStyle = PlumTheme.typography.bodyBold
                )
            } else {
                // No format argument is passed here, so the main string of an entry mapped to null
                // must not expect one.
                PlumText(text = stringResource(main), style = PlumTheme.typography.body)
            }

        }
    }
}

@Composable
fun showHowItWorks(
) {
    val scrollState = rememberScrollState()
    // Padding is applied before verticalScroll, so it stays outside the scrolled area, and the
    // title, description and points scroll together inside it.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 24.dp)
        .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlumText(
            text = stringResource(AppStrings.priroDex_howItWorksExplainerTitle),
            color = PlumTheme.colors.textPrimary,
            style = PlumTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(10.dp))
        PlumText(
            text = stringResource(AppStrings.priroDex_howItWorksExplainerDescription),
            color = PlumTheme.colors.textPrimary,
            style = PlumTheme.typography.body
        )
        showPoints()
    }
}
