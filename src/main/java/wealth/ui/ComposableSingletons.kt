/*
 * Nested placeholder composables: lambda-1 is a narrow bar, lambda-2 stacks a circle, a blank line
 * and that bar, lambda-3 puts lambda-2 inside a 50 dp progress placeholder, and lambda-5 wraps
 * lambda-4's padded image in a Surface. Each one is stored as a property, so the same lambda
 * instance is passed on every composition rather than a new one being created.
 */
package wealth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressPlaceholder
import theme.placeholderColor

// Skeleton content shown while the wealth breakdown is loading
internal object ComposableSingletons {
    /**
     * An empty string still measures one subtitle1 line at medium weight, so the 56 dp background
     * draws a bar of text height without any visible text.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "",
            modifier = Modifier
                .width(56.dp)
                .background(MaterialTheme.colors.placeholderColor(), MaterialTheme.shapes.medium),
            style = MaterialTheme.typography.subtitle1
                .copy(fontWeight = FontWeight.Medium),
        )
    }
    val `lambda-2`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp)) {
            // A 16 dp circle in the placeholder color stands in for the item icon.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(MaterialTheme.colors.placeholderColor(), CircleShape)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This blank text only reserves one subtitle1 line of height and draws no glyphs.
            Text(
                text = "",
                style = MaterialTheme.typography.subtitle1,
            )
            // lambda-1's bar gets its own ProgressPlaceholder, which sits inside the outer one
            // that lambda-3 supplies.
            ProgressPlaceholder(content = `lambda-1`)
        }
    }
    /**
     * Sets the outer placeholder height to 50 dp around the column from lambda-2.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ProgressPlaceholder(
            height = 50.dp,
            content = `lambda-2`,
        )
    }
    val `lambda-4`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(8.dp)) {
            // The 72 dp image plus 8 dp of padding on each side takes up an 88 dp square.
            PlaceholderImage(modifier = Modifier.size(72.dp))
        }
    }
    /**
     * Surface applies the theme's default surface background and content color around lambda-4.
     */
    val `lambda-5`: @Composable () -> Unit = {
        Surface(content = `lambda-4`)
    }
}
