/*
 * Draws one tappable country entry: a transparent, flat card with a round flag, the country's
 * display name and, only when selected, a check icon pushed to the far edge. Selection is also
 * written into accessibility semantics, and a tap hands this row's Country back through onClick.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.components.FlagImage
import com.solnoza.payments.ui.models.Country
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.circle

/**
 * Stateless: the caller decides selection, and a tap only reports the country without changing
 * anything here.
 */
@Composable
internal fun CountrySelectionRow(
    country: Country,
    selected: Boolean,
    onClick: (Country) -> Unit
) {
    val spacing = Spacing
    // Transparent fill and zero elevation let the row show the surface beneath it instead of a
    // card background.
    val cardColor = Color.Transparent
    Card(
        onClick = { onClick(country) },
        modifier = Modifier
            .defaultMinSize(minHeight = 72.dp)
            .fillMaxWidth()
            .semantics {
                // Carries the selection to accessibility services and tests, since the check icon
                // has no content description.
                this.selected = selected
            }
            .testTag("country_row"),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = cardColor,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The content padding plus the 72 dp minimum height set the row's size; flag, name and
        // icon are each centred vertically.
        Row(
            modifier = Modifier.padding(spacing.REGULAR)
        ) {
            FlagImage(
                modifier = Modifier
                    .size(40.dp)
                    .circle()
                    .align(Alignment.CenterVertically),
                country
            )
            Text(
                text = country.displayName,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = spacing.REGULAR),
                style = MaterialTheme.typography.bodyLarge
            )
            if (selected) {
                // The weighted spacer takes all width left in the row, pushing the icon to the
                // end; it appears only with the icon, so unselected rows end at the name.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    Icons.Filled.CheckCircle,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
            }
        }
    }
}

/**
 * Uses a fixed sample and a no-op tap handler inside MaterialTheme and Surface so theme colours
 * and shapes resolve.
 */
@Preview
@Composable
fun CountrySelectionRowPreview() {
    MaterialTheme {
        Surface {
            CountrySelectionRow(
                country = Country("Spain", "ES"),
                selected = false
            ) { }
        }
    }
}
