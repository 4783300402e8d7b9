package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.format.asPercentage
import app.locale.getLocale
import app.ui.theme.greenColor
import app.ui.theme.neutralColor
import app.ui.theme.redColor
import app.ui.tier.toBadge
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.ui.compose.badge.tierBadgeIcon
import com.renterio.ui.compose.list_item.statefulListItem
import com.renterio.utilities.Amount

@Composable
fun priceAndPerformance(
    price: Amount?,
    performance: Double,
) {
    val resources = LocalContext.current.resources
    val locale = resources.getLocale()

    // Only a strictly positive value is green and only a negative one is red. Zero, and NaN (where
    // both comparisons are false), stay neutral.
    val performanceColor =
        when {
            performance > 0.0 -> MaterialTheme.colorScheme.greenColor

            performance < 0.0 -> MaterialTheme.colorScheme.redColor

            else -> MaterialTheme.colorScheme.neutralColor
        }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // The price line appears only when a price is given.
        price?.let { nonNullPrice ->
            Text(
                text = nonNullPrice.formatCurrency(locale),
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // A performance of 12.5 is passed to asPercentage as 0.125.
        Text(
            text =
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(color = performanceColor),
                    ) {
                        // Performance is given in percent points
                        append((performance / 100).asPercentage())
                    }
                },
            style = MaterialTheme.typography.titleLarge,
        )
        // Adds an empty bodyLarge line so the column still has a second row when no price is
        // shown.
        if (price == null) {
            Text(
                text = "",
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun assetListItem(
    title: String,
    subtitle: String,
    icon: InvestmentAssetIcon,
    mode: AssetMode,
    modifier: Modifier = Modifier,
    index: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
) {
    statefulListItem(
        modifier = modifier,
        title = title,
        onClick = onClick,
        index = index,
        subtitle = subtitle,
        showDivider = false,
        leadingContent = {
            tierBadgeIcon(icon.url, null, icon.tier.toBadge(), 0f, 0f, null, null)
        },
        trailingContent = {
            when (mode) {
                is AssetMode.Clickable ->
                    mode.performance?.let { performance ->
                        priceAndPerformance(mode.price, performance)
                    }

                is AssetMode.Removable ->
                    removeButton(onClick = mode.onRemoveClicked)

                is AssetMode.Checkable ->
                    Checkbox(
                        checked = mode.isChecked,
                        onCheckedChange = { mode.onAssetChecked.invoke() },
                    )
            }
        },
    )
}

@Composable
fun removeButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}
