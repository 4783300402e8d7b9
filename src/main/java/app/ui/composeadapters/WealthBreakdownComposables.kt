/*
 * Holds ready-made composable lambdas for the wealth breakdown card: placeholder header bars,
 * tinted privacy and warning icons, an Add Money label and button, and amount rows built from
 * fixed sample state. They are vals in the companion object, so each lambda is created once and
 * shared by every caller. The button lambda hands addMoneyTextBlock to showText. Each preview
 * lambda places its row lambda inside a Surface, so the filled row and the defaults-only row can
 * each be shown on their own.
 */
package app.ui.composeadapters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds
import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.ui.compose.utils.fontSizeRespectiveHeight
import com.renterio.ui.compose.utils.showText
import com.renterio.utilities.Amount
import theme.color
import theme.onBackgroundColor
import theme.placeholderColor

/**
 * Holds no state of its own; every lambda sits in the companion object.
 */
class WealthBreakdownComposables {

    companion object {
        /**
         * Single shared object of this class, created with the companion and kept beside the
         * lambdas.
         */
        val instance: WealthBreakdownComposables = WealthBreakdownComposables()

        // --- Header placeholder bars ---

        val headerBlock: @Composable () -> Unit = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A 13dp gap sits above the first bar, which pushes both bars down from the top of
                // the column.
                Spacer(modifier = Modifier.height(13.dp))
                // The first bar is 120dp wide. Its height comes from fontSizeRespectiveHeight(24f)
                // instead of a fixed dp value, and it is filled with onBackgroundColor in the
                // medium shape.
                Spacer(
                    modifier = Modifier
                        .width(120.dp)
                        .fontSizeRespectiveHeight(24f)
                        .background(
                            color = MaterialTheme.colors.onBackgroundColor(),
                            shape = MaterialTheme.shapes.medium,
                        ),
                )

                // This spacer has no background, so it only leaves an empty gap sized by
                // fontSizeRespectiveHeight(22f) between the two bars.
                Spacer(
                    modifier = Modifier.fontSizeRespectiveHeight(22f),
                )

                // The second bar is wider than the first (180dp against 120dp) but gets a smaller
                // size argument (12f against 24f). It uses placeholderColor, which sets it apart
                // from the first bar.
                Spacer(
                    modifier = Modifier
                        .width(180.dp)
                        .fontSizeRespectiveHeight(12f)
                        .background(
                            color = MaterialTheme.colors.placeholderColor(),
                            shape = MaterialTheme.shapes.medium,
                        ),
                )
            }
        }

        // --- Privacy icon ---

        val privacyIconBlock: @Composable AnimatedVisibilityScope.() -> Unit = {
            Image(
                painter = painterResource(id = DrawableRes.ic_privacy),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(22.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackgroundColor()),
            )
        }

        // --- Warning icon ---

        val warningIconBlock: @Composable AnimatedVisibilityScope.() -> Unit = {
            Image(
                painter = painterResource(id = DrawableRes.ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackgroundColor()),
            )
        }

        // --- Add Money text ---

        val addMoneyTextBlock: @Composable (
            (TextLayoutResult) -> Unit,
        ) -> Unit = { onTextLayout ->
            Text(
                text = stringResource(StringResourceIds.home_addMoney),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                onTextLayout = onTextLayout,
                style = MaterialTheme.typography.subtitle2,
            )
        }


        // --- Add Money button ---

        val addMoneyButtonBlock: @Composable () -> Unit = {
            Row(
                modifier = Modifier
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The plus icon is 14dp and is tinted with color(), while the label next to it
                // uses MaterialTheme.colors.primary.
                Image(
                    painter = painterResource(id = DrawableRes.ic_plus),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.color()),
                )

                // A 6dp gap separates the icon from the label.
                Spacer(modifier = Modifier.width(6.dp))
                // showText receives the whole addMoneyTextBlock lambda rather than a string. It
                // must supply the TextLayoutResult callback that the lambda forwards to Text.
                showText(
                    addMoneyTextBlock,
                )
            }
        }

        val amountBreakdownBlock: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .padding(8.dp),
            ) {
                // The content row uses fixed values: an amount of 4000.0, an upward indicator
                // string marked positive, and isGbpBalance set to false. Clicks go to
                // ContentPreviewActions.
                AmountRow(
                    amountState = PlumValueState.Content(
                        amount = Amount(4_000.0),
                        indicatorText = "▲ 100 £ past last month",
                        isIndicatorPositive = true,
                        isGbpBalance = false,
                    ),
                    ContentPreviewActions(),
                )
            }
        }

        /**
         * Places the filled amount row inside a Surface.
         */
        val amountPreviewBlock: @Composable () -> Unit = {
            Surface(content = amountBreakdownBlock)
        }

        val placeholderBlock: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .padding(8.dp),
            ) {
                // Only isGbpBalance is set here, to true. Every other field takes the default
                // declared in PlumValueState.Content, and clicks go to LoadingPreviewActions.
                AmountRow(
                    amountState = PlumValueState.Content(
                        isGbpBalance = true,
                    ),
                    LoadingPreviewActions(),
                )
            }
        }

        /**
         * Places the defaults-only row inside a Surface, in the same way amountPreviewBlock does
         * for the filled row.
         */
        val placeholderPreviewBlock: @Composable () -> Unit = {
            Surface(content = placeholderBlock)
        }


    }
}
