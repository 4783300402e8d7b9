/*
 * Draws a chat row of a circular logo followed by one bubble chosen by BubbleType. PlumHeadBubble
 * sends Emoji to EmojiBubble, passing its string resource id and text size, and sends FallbackType
 * to GotchaBubble. All colors come from theme extensions on MaterialTheme.colors.
 */
package app.chat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import theme.bubbleBackground
import theme.bubbleText
import theme.emojiBubbleTint
import theme.logoBackground
import theme.logoTint

/**
 * Stacks a string resource's text over a bubble icon, both centered in the Box; the caller's
 * modifier places the whole bubble.
 */
@Composable
fun EmojiBubble(emoji: Int, modifier: Modifier, fontSize: TextUnit) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // The icon is fixed at 96 by 94 dp whatever fontSize is, so text size and bubble size
        // change independently.
        Icon(
            painter = painterResource(DrawableRes.ic_bubble),
            contentDescription = null,
            tint = MaterialTheme.colors.emojiBubbleTint,
            modifier = Modifier.size(96.dp, 94.dp)
        )
        // Shifts the text 2 dp left and 4 dp up from center, without changing its layout size.
        Text(
            text = stringResource(emoji),
            modifier = Modifier.offset(x = (-2).dp, y = (-4).dp),
            fontSize = fontSize
        )
    }
}

/**
 * Two stacked document-check bubbles with an 8.dp gap between them.
 */
@Composable
fun GotchaBubble() {
    Column(
        modifier = Modifier.padding(start = 8.dp)
    ) {
        // Corners run top-start, top-end, bottom-end, bottom-start, so only the bottom-start
        // corner is nearly square at 2 dp; padding comes after background so the color fills the
        // padded area.
        Text(
            text = stringResource(AppStrings.documentCheck_gotchaBubble),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.bubbleText,
            modifier = Modifier
                .background(
                    MaterialTheme.colors.bubbleBackground,
                    RoundedCornerShape(CornerSize(20.dp), CornerSize(100.dp), CornerSize(100.dp), CornerSize(2.dp))
                )
                .padding(horizontal = 16.dp, vertical = 10.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Uses the same shape and padding as the first bubble, so a change to one should be made
        // to both.
        Text(
            text = stringResource(AppStrings.documentCheck_allDoneBubble),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.bubbleText,
            modifier = Modifier
                .background(
                    MaterialTheme.colors.bubbleBackground,
                    RoundedCornerShape(CornerSize(20.dp), CornerSize(100.dp), CornerSize(100.dp), CornerSize(2.dp))
                )
                .padding(horizontal = 16.dp, vertical = 10.dp)
        )
    }
}

@Composable
fun PlumHeadBubble(type: BubbleType, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // Padding after the circular background leaves the logo 26 dp inside the 42 dp circle (42
        // minus 8 on each side).
        Icon(
            painter = painterResource(DrawableRes.ic_logo_plum_head),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .background(MaterialTheme.colors.logoBackground, CircleShape)
                .padding(8.dp),
            tint = MaterialTheme.colors.logoTint
        )

        // Each BubbleType subclass needs its own branch here to get a bubble.
        when (type) {
            is BubbleType.Emoji -> {
                // Pulls the emoji bubble 6 dp back over the logo and 20 dp up; offset does not
                // move the Row's layout slot.
                EmojiBubble(
                    emoji = type.emoji,
                    modifier = Modifier.offset(x = (-6).dp, y = (-20).dp),
                    fontSize = type.size
                )
            }
            // GotchaBubble takes no modifier; its own 8 dp start padding sets the gap from the
            // logo.
            BubbleType.FallbackType -> {
                GotchaBubble()
            }
        }
    }
}
