package app.infocard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedStyleUtils
import q0.A1_2
import q0.r4_2
import remote.image.dividerColor

@Composable
fun InfoCard(modifier: Modifier = Modifier, title: String, content: String) {
    // Children sit 12dp apart at the start edge, and the card fills the available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        r4_2.b(
            text = title,
            style = A1_2.c.g
        )

        r4_2.b(
            text = content,
            style =
                A1_2.c.i.copy(
                    color = A1_2.a.dividerColor
                )
        )

        // The divider is a child of the column, so the same 12dp gap also appears above it.
        ActivityFeedStyleUtils.drawDivider(
            modifier = Modifier,
            dividerThickness = 8
        )
    }
}
