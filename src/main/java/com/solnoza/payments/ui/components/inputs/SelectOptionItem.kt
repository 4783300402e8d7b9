/*
 * Draws one selectable option as a full-width card holding a round provider image and the option's
 * label, with the whole card acting as the tap target. Tapping hands the same option back through
 * onSelect, so the caller decides what selection means. The preview shows one row with sample data
 * and a callback that does nothing.
 */
package com.solnoza.payments.ui.components.inputs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.components.EncircledProviderImage
import com.solnoza.payments.ui.screens.formflows.model.SelectOption
import com.solnoza.payments.ui.theme.Spacing

@Composable
fun SelectOptionItem(modifier: Modifier = Modifier, option: SelectOption, onSelect: (SelectOption) -> Unit) {
    // The container is transparent, so the card takes the color of whatever is behind it. Every
    // row gets the same test tag, so a screen with several options has several nodes with this
    // tag.
    Card(
        onClick = { onSelect(option) },
        modifier = modifier
            .defaultMinSize(minHeight = 72.dp)
            .fillMaxWidth()
            .testTag("select_option_row"),
        shape = MaterialTheme.shapes.medium,
        colors =
        CardDefaults.cardColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.REGULAR),
        ) {
            // When imageUrl is null, an empty string is passed as the fallback. The placeholder is
            // a spacer 56dp tall, the same as imageDimension.
            EncircledProviderImage(
                modifier = Modifier.align(Alignment.CenterVertically),
                imageDimension = 56.dp,
                extendedUrl = option.extendedImageUrl,
                fallbackUrl = option.imageUrl ?: "",
                placeholder = {
                    Spacer(Modifier.height(56.dp))
                },
            )
            // The label is centered vertically against the image, and its horizontal padding
            // separates it from the image.
            Text(
                text = option.label,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = Spacing.REGULAR),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Suppress("unused")
@Preview
@Composable
fun SelectOptionItemPreview() {
    MaterialTheme {
        // The preview uses previewIdentificationSchemeProvider as sample data.
        SelectOptionItem(
            option = previewIdentificationSchemeProvider,
            onSelect = {},
        )
    }
}
