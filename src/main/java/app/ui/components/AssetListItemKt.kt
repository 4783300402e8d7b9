/*
 * Renders one asset row as a TextListItem with the asset's logo badge in the leading slot and a
 * trailing slot chosen by the AssetMode. A Clickable mode shows priceAndPerformance, a
 * right-aligned column with an optional locale-formatted price above a colored performance figure.
 * A Removable mode shows a close button wired to its callback. A Checkable mode shows a checkbox
 * driven entirely by the mode's state.
 */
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
import com.renterio.app.utils.formatPercent
import com.renterio.ui.utils.getLocaleCompat
import theme.completedColor
import theme.errorColor
import theme.secondaryTextColor
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.ui.compose.badge.LogoBadge
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.utilities.Amount

@Composable
fun priceAndPerformance(
    price: Amount?,
    performance: Double,
) {
    val resources = LocalContext.current.resources
    val locale = resources.getLocaleCompat()

    // The color follows the sign: 3.5 gives completedColor, -1.2 gives errorColor, and exactly 0.0
    // gives secondaryTextColor. NaN also lands in the else branch because both comparisons are
    // false.
    val performanceColor =
        when {
            performance > 0.0 -> MaterialTheme.colorScheme.completedColor

            performance < 0.0 -> MaterialTheme.colorScheme.errorColor

            else -> MaterialTheme.colorScheme.secondaryTextColor
        }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // The price is formatted with the locale read from the current context's resources above,
        // so it follows the device configuration.
        price?.let { nonNullPrice ->
            Text(
                text = nonNullPrice.formatCurrency(locale),
                style = MaterialTheme.typography.titleLarge,
            )
        }
        Text(
            text =
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(color = performanceColor),
                    ) {
                        // Performance is given in percent points
                        append((performance / 100).formatPercent())
                    }
                },
            style = MaterialTheme.typography.titleLarge,
        )
        // With no price, an empty bodyLarge Text follows the performance line, so the column still
        // holds two text rows.
        if (price == null) {
            Text(
                text = "",
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * The row's click handler and modifier are passed straight through, and the divider is always
 * turned off.
 */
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
    TextListItem(
        modifier = modifier,
        title = title,
        onClick = onClick,
        subtitleText = subtitle,
        showDivider = false,
        leadingSlot = {
            LogoBadge(icon.url)
        },
        trailingSlot = {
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
