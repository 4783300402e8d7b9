/*
 * Shows a fixed explanatory block: a title and a description, both taken from string resources,
 * stacked in a full-width column with 16dp padding. It takes no parameters and has no state.
 */
package app.fund.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R

@Composable
fun renderHowItWorks() {
    // Both strings are resolved during composition, so they follow the current locale and
    // configuration.
    val title=stringResource(R.string.mmf_detailsHowItWorksTitle)
    val body=stringResource(R.string.mmf_detailsFundDescription)

    Column(
        modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h5,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = body,
            style = MaterialTheme.typography.body1,
        )
        // This trailing 24dp spacer separates the description from whatever content follows the
        // block.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
