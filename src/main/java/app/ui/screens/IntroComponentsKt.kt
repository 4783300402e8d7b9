/*
 * Draws a placeholder screen built from fixed-size blank blocks that roughly mirror a page layout.
 * ProgressScreen wraps one full-size Column in ProgressListItems and stacks the back bar, header,
 * content and footer helpers with fixed gaps between them. A weighted spacer then pushes the
 * loading indicator to the bottom. Each helper receives the Column's ColumnScope and adds its
 * children straight into that column.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.ixsafen.android.sdk.capture.ui.camera.util.c
import com.ixsafen.android.sdk.capture.ui.camera.util.i
import com.renterio.ui.compose.progress.ProgressListItems
import app.resources2.AppStrings
import remote.image.onBackgroundColor

@Composable
fun IntroContent(scope: ColumnScope) {
    // Running inside the caller's scope makes these children direct items of the caller's Column,
    // not of a new layout, so the order of calls in ProgressScreen sets their vertical order.
    with(scope) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .height(200.dp)
                .background(MaterialTheme.c(), RectangleShape)
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The five blocks and the text each take weight 1f, so they share the row's width in
            // six equal parts after the gaps. For example, on a 360 dp screen: 360 minus 32 dp
            // padding leaves 328, minus 5 × 16 dp gaps leaves 248, about 41 dp each.
            repeat(5) {
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(28.dp)
                        .background(MaterialTheme.c(), RoundedCornerShape(8.dp))
                )
            }
            val maxKey = stringResource(AppStrings.StringResourceIds.maxKey)
            // The text gets the same 28 dp height as the blocks but is measured at its own height
            // and pinned to the bottom of that box.
            Text(
                text = maxKey,
                modifier = Modifier
                    .weight(1f)
                    .height(28.dp)
                    .wrapContentHeight(Alignment.Bottom),
                color = MaterialTheme.colorScheme.onBackgroundColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.l
            )
        }
    }
}

/**
 * The indicator spans the full width less 16 dp on each side and is 48 dp tall.
 */
@Composable
fun LoadingIndicator() {
    i(
        12,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(48.dp),
        MaterialTheme.c()
    )
}

/**
 * Places a 215 × 72 dp block and a 64 dp circle at opposite ends of a row, aligned on their bottom
 * edges, then adds an 8 dp gap and a 215 × 18 dp line below them.
 */
@Composable
fun IntroHeader(scope: ColumnScope) {
    with(scope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Spacer(
                Modifier
                    .size(215.dp, 72.dp)
                    .background(MaterialTheme.c(), RectangleShape)
            )
            // Clip comes before background, so the square background is drawn only inside the
            // circle; in the reverse order the full square would show.
            Spacer(
                Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onBackgroundColor, RectangleShape)
            )
        }
        Spacer(Modifier.height(8.dp))
        Spacer(
            Modifier
                .padding(horizontal = 16.dp)
                .size(215.dp, 18.dp)
                .background(MaterialTheme.colorScheme.onBackgroundColor, RectangleShape)
        )
    }
}

// Placeholder layout shown while the real content is loading.
@Composable
fun ProgressScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProgressListItems {
        // fillMaxSize is chained after the caller's modifier instead of replacing it.
        Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackAppBar(onBackClick = onBackClick)
            Spacer(Modifier.height(16.dp))
            // this is the Column's ColumnScope, passed so the helper's children join this column.
            IntroHeader(this)
            Spacer(Modifier.height(32.dp))
            IntroContent(this)
            Spacer(Modifier.height(24.dp))
            IntroFooter(this)
            // The weighted spacer takes all leftover height, keeping the indicator near the bottom
            // edge; if the blocks above already fill the height, it shrinks to zero.
            Spacer(Modifier.weight(1f))
            LoadingIndicator()
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Adds two full-width blocks, 54 dp and 72 dp tall, each inset 16 dp at the sides, with a 16 dp
 * gap between them.
 */
@Composable
fun IntroFooter(it: ColumnScope) {
    with(it) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(54.dp)
                .background(MaterialTheme.c(), RectangleShape)
        )
        Spacer(Modifier.height(16.dp))
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(72.dp)
                .background(MaterialTheme.colorScheme.onBackgroundColor, RectangleShape)
        )
    }
}
