/*
 * Shows the title and subtitle of an empty summary header in a full-width column, padded by 16 dp
 * and aligned to the start.
 */
package app.home.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.brain.SummaryHeader
import theme.textSecondary

@Composable
internal fun TitleSection(header: SummaryHeader.EmptyHeader) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title keeps the default text colour, while the subtitle below it uses the secondary
        // text colour so it reads as less prominent.
        Text(text = header.title, style = MaterialTheme.typography.titleLarge)
        Text(
            text = header.subtitle,
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
