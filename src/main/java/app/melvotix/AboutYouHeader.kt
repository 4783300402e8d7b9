/*
 * Renders the onboarding "About you" heading as a title with a subtitle stacked beneath it in one
 * column.
 */
package app.melvotix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

/**
 * "About you" title with the tagline shown beneath it.
 */
@Composable
internal fun AboutYouHeader() {
    // The two chained paddings add up to 24 dp above and 16 dp on each side. The column itself has
    // no bottom padding.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(AppStrings.StringResourceIds2.aboutYouKey),
            style = MaterialTheme.typography.d
        )
        // The 48 dp gap below this header comes from this tagline's own bottom padding. Its color
        // comes from subtitleColor, applied to the current Material colors.
        Text(
            text = stringResource(AppStrings.StringResourceIds2.letsKnowEachOtherKey),
            modifier = Modifier.padding(bottom = 48.dp),
            color = themecolors.subtitleColor(MaterialTheme.colors),
            style = MaterialTheme.typography.i
        )
    }
}
