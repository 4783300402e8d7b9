/*
 * Shows a title in one of two forms. When enabled, a link-coloured learn-more phrase follows the
 * title after a space, and only that phrase calls onClick. When disabled, the title shows alone as
 * plain caption text with no click handling.
 */
package app.fund.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.resources2.AppStrings
import app.ui.linkColor

@Composable
fun TitleSection(
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        if (enabled) {
            val learnMore = stringResource(AppStrings.dorneDex_learnMore)
            val text = buildAnnotatedString {
                // The trailing space is outside the annotated span, so tapping it does nothing.
                append("$title ")
                withStyle(style = SpanStyle(color = MaterialTheme.linkColor())) {
                    // The localized phrase serves as both tag and value. The click handler only
                    // checks that some annotation covers the offset, so the tag's value does not
                    // matter. For example, with "Fees Learn more", offset 2 finds nothing and
                    // offset 6 calls onClick.
                    pushStringAnnotation(tag = learnMore, annotation = learnMore)
                    append(learnMore)
                }
            }
            // Only clicks on the annotated part trigger onClick
            ClickableText(text = text, onClick = remember(text, onClick) {
                { offset -> text.getStringAnnotations(offset, offset).firstOrNull()?.let { onClick() } }
            })
        } else {
            // Only this branch sets a typography style. The enabled branch uses the default style
            // of ClickableText.
            Text(
                text = title,
                style = MaterialTheme.typography.caption,
                )
        }
    }
}
