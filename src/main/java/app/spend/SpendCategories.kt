/*
 * Renders a spending breakdown by category as a vertical list. Each category gets a clickable row
 * with a tinted remote icon, its formatted amount and percentage, then a progress bar in the
 * category color, with dividers between entries. The color string on each category is parsed
 * wherever a tint is needed, so the icon background, placeholder tint and progress bar always
 * match. Clicks report the category's display name back through the callback supplied to the list.
 */
package app.spend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import remote.image.BackgroundBox
import remote.image.RemoteImage
import remote.image.outlineVariantColor
import app.resources.DrawableRes
import com.renterio.ui.utils.localeCompat
import app.ui.util.ColorParser
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.spend.ui.models.spendTracker.SpendCategories
import com.renterio.ui.compose.list_item.TextListItem

@Composable
internal fun showCategoryIcon(category: SpendTrackerCategory) {
    // The icon sits in a 40 dp box and is drawn at 24 dp. Both the placeholder and the error image
    // fall back to the card drawable tinted with the category color. The background uses that same
    // color at 20% alpha, so a load failure still looks like it belongs to the category.
    RemoteImage(
        url = category.image,
        modifier = Modifier.size(40.dp),
        imageModifier = Modifier.size(24.dp),
        placeholderRes = DrawableRes.ic_card,
        errorRes = DrawableRes.ic_card,
        placeholderFilter = ColorFilter.tint(Color(ColorParser.parse(category.color))),
        errorFilter = ColorFilter.tint(Color(ColorParser.parse(category.color))),
        content = {
            BackgroundBox(
                color = Color(
                    ColorParser.parse(
                        category.color
                    )
                ).copy(
                    alpha = 0.2f
                )
            )
        }
    )
}

@Composable
internal fun showCategoryItem(category: SpendTrackerCategory, onCategoryClicked: (String) -> Unit) {
    // The callback receives the display name rather than any other key, so two categories with the
    // same name cannot be told apart by the caller. The built-in divider is turned off because
    // showCategoryList draws its own dividers after the progress bar.
    TextListItem(
        title = category.displayName,
        onClick = { onCategoryClicked(category.displayName) },
        showDivider = false,
        leadingSlot = {
            showCategoryIcon(category)
        },
        trailingSlot = {
            Column(
                modifier = Modifier.padding(end = 16.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The locale is read from the current context, so the amount is formatted with the
                // device's locale conventions.
                val context = LocalContext.current
                Text(
                    text = category.amount.formatCurrency(context.localeCompat),
                    style = MaterialTheme.typography.subtitle1
                )
                Text(
                    text = category.displayPercentage,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    )
}
@Composable
internal fun showCategoryList(
    categories: SpendCategories,
    onCategoryClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is used only to detect the last entry. An empty items list renders an empty
        // column.
        categories.items.forEachIndexed { index, category ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                showCategoryItem(category, onCategoryClicked)
                // Dividing by 100 maps the percentage onto the indicator's 0 to 1 progress range,
                // so for example 37.5 becomes a progress of 0.375. The bar is padded to line up
                // with the row above it and leaves 16 dp before the next divider.
                LinearProgressIndicator(
                    progress = (category.percentage / 100).toFloat(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    color = Color(ColorParser.parse(category.color)),
                    backgroundColor = MaterialTheme.colors.outlineVariantColor
                )
                // No divider after the last item.
                if (index != categories.items.size - 1) {
                    // With a single category no divider is drawn at all. With three categories,
                    // dividers appear after the first and second only.
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}
