/*
 * Renders a full-width column with one row for each AboutTransferItem, in list order. Each row has
 * a tinted icon and a label, and a divider separates consecutive rows. When an item has a
 * placeholder, that string is resolved first and passed as the format argument to the label
 * resource. The inserted text is then found in the formatted result and restyled with the button
 * typography's weight, style and family.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import remote.image.iconTint
import theme.bodyTextColor
import theme.dividerColor

@Composable
fun AboutTransferList(
    details: ImmutableList<AboutTransferItem>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        details.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp),
            ) {
                // The icon is decorative: it has no content description and is tinted with the
                // theme's icon tint.
                Image(
                    painter = painterResource(id = item.icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint),
                )

                val placeholder = item.placeholder
                val labelText = if (placeholder == null) {
                    AnnotatedString(stringResource(id = item.label))
                } else {
                    val filledText = stringResource(id = placeholder)
                    // The label resource is used as a format string with one argument. For
                    // example, a label "Arrives in %1$s" with a placeholder "2 days" yields
                    // "Arrives in 2 days".
                    val fullText = stringResource(id = item.label, filledText)
                    // indexOf returns the first match. The highlight span therefore covers the
                    // first place the filled text appears in the formatted label, which is index
                    // 11 to 17 in the example above.
                    val startIndex = fullText.indexOf(filledText)
                    // Only weight, style and family are taken from the button style. Size and
                    // colour still come from body1 and bodyTextColor on the Text.
                    val highlightStyle = MaterialTheme.typography.button
                    // Only the inserted placeholder takes the highlight font.
                    AnnotatedString(
                        text = fullText,
                        spanStyles = listOf(
                            AnnotatedString.Range(
                                SpanStyle(
                                    fontWeight = highlightStyle.fontWeight,
                                    fontStyle = highlightStyle.fontStyle,
                                    fontFamily = highlightStyle.fontFamily,
                                ),
                                startIndex,
                                startIndex + filledText.length,
                            ),
                        ),
                    )
                }
                Text(
                    text = labelText,
                    modifier = Modifier.padding(start = 16.dp),
                    color = MaterialTheme.colors.bodyTextColor,
                    style = MaterialTheme.typography.body1,
                )
            }
            // Dividers go only between rows. With 3 items, indexes 0 and 1 each get a divider
            // below them, and index 2 does not.
            if (index < details.size - 1) {
                Divider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colors.dividerColor,
                )
            }
        }
    }
}
