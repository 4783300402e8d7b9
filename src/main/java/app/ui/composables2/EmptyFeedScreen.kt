/*
 * Shows the placeholder for an empty feed: an image, a title and a description stacked in a column
 * that fills the available space and is centred both vertically and horizontally.
 */
package app.ui.composables2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object EmptyFeedScreen {

    @Composable
    fun render() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services treat the image as decorative
            // and skip it.
            Image(
                painter = painterResource(app.resources.R.drawable.ic_brain_detailed),
                contentDescription = null
            )
            // The title sits 24dp below the image, and its text comes from app.resources2 while
            // the drawable comes from app.resources.
            Text(
                text = stringResource(app.resources2.R.string.brain_emptyFeedTitle),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier
                    .padding(top = 24.dp)
            )
            // The smaller description sits 8dp under the title, a tighter gap than the one between
            // image and title.
            Text(
                text = stringResource(app.resources2.R.string.brain_emptyFeedDescription),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(top = 8.dp)
            )

        }
    }
}
