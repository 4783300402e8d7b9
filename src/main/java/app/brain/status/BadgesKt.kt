/*
 * Renders a column of saver badges by handing each badge to a renderer chosen by its subtype. A
 * generic badge becomes a text label on a rounded, colored background. A plan badge becomes a
 * small, fixed-size icon picked by its required plan tier. Only renderBadges can be called from
 * outside this file, and the two private helpers do the drawing.
 */
package app.brain.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.ui.compose.utils.testTag
import fw.b_2

@Composable
internal fun renderBadges(
    badges: b_2<BrainView.Saver.Inactive.Badge>,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is appended after the caller's modifier, so it is applied on top of
    // whatever the caller set up.
    Column(modifier = modifier.padding(bottom = 4.dp)) {
        // Badges are stacked top to bottom in iteration order; an empty collection still produces
        // a column with its 4.dp bottom padding.
        badges.forEach { badge ->
            when (badge) {
                is BrainView.Saver.Inactive.Badge.Generic -> renderTextBadge(
                    badge = badge,
                )

                is BrainView.Saver.Inactive.Badge.Plan -> renderPlanBadge(
                    badge = badge,
                )
            }
        }
    }
}

@Composable
private fun renderTextBadge(
    badge: BrainView.Saver.Inactive.Badge.Generic,
) {
    // The background comes before the horizontal padding, so the rounded fill also covers the 4.dp
    // margins on each side of the text.
    Text(
        text = badge.text,
        modifier = Modifier
            .background(color = badge.backgroundColor, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = badge.textColor,
        style = MaterialTheme.typography.j,
    )
}

@Composable
private fun renderPlanBadge(
    badge: BrainView.Saver.Inactive.Badge.Plan,
) {
    // This when is used as a value and has no else branch, so it must cover every tier; adding a
    // tier forces a matching icon here.
    when (badge.requiredPlanTier) {
        BrainView.Saver.Inactive.Badge.RequiredPlanTier.PRO -> R.drawable.ic_pro_small
        BrainView.Saver.Inactive.Badge.RequiredPlanTier.ULTRA -> R.drawable.ic_ultra
        BrainView.Saver.Inactive.Badge.RequiredPlanTier.PREMIUM -> R.drawable.ic_premium
    }.let { iconRes ->
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .testTag("image_plan_badge"),
            contentScale = ContentScale.d,
        )
    }
}
