/*
 * Renders a string with embedded links as clickable text. HTMLMatcher parses the text into
 * AnnotationInfo, which yields an AnnotatedString styled with linkStyle and a set of accessibility
 * custom actions. Both a tap and an accessibility action go through onUrlClick, which finds the
 * "URL" annotation at a position and hands its link to onLinkClicked.
 */
package com.solnoza.payments.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.theme.linkStyleDefault
import com.solnoza.payments.ui.utils.AnnotationInfo
import com.solnoza.payments.ui.utils.HTMLMatcher

@Composable
fun TextWithHTML(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = linkStyleDefault,
    onLinkClicked: (link: String, isBrowserOpenRequired: Boolean) -> Unit = { _, _ -> }
) {
    // Parsing reruns only when text changes; the styled string is rebuilt when either the parsed
    // info or linkStyle changes.
    val annotationInfo: AnnotationInfo = remember(text) { HTMLMatcher.intoAnnotationInfo(text) }
    val annotatedString = remember(annotationInfo, linkStyle) { annotationInfo.intoAnnotatedString(linkStyle) }
    val linkDescription = stringResource(id = R.string.accessibility_open_link)
    val spanActions = remember(annotationInfo) {
        // Each accessibility action passes a character range instead of a tap offset, and
        // onUrlClick searches that range for a link.
        annotationInfo.intoAccessibilityActions(linkDescription) { position ->
            onUrlClick(
                annotatedString = annotatedString,
                position = position,
                onClick = onLinkClicked
            )
        }
    }
    val overriddenModifier = modifier.semantics(mergeDescendants = false) {
        customActions = spanActions
    }

    // A tap offset becomes a one-character range, so offset 5 is looked up as 5..5.
    val clickAction = remember(annotatedString, onLinkClicked) {
        { position: Int -> onUrlClick(annotatedString, position..position, onLinkClicked) }
    }

    ClickableText(
        text = annotatedString,
        modifier = overriddenModifier,
        style = style,
        onClick = { offset -> clickAction(offset) },
    )
}

private fun onUrlClick(
    annotatedString: AnnotatedString,
    position: IntRange,
    onClick: (link: String, isBrowserOpenRequired: Boolean) -> Unit
): Boolean {
    // Only annotations tagged "URL" that overlap the range are returned; if several overlap, the
    // first one is used.
    val urlAnnotation = annotatedString.getStringAnnotations("URL", position.first, position.last).firstOrNull()
    if (urlAnnotation != null) {
        val link = urlAnnotation.item
        // The flag is true whenever the link contains '#', so "page#top" gives true and "page"
        // gives false.
        onClick.invoke(link, link.contains("#"))
        return true
    }
    // False means no link was found at the position, as on a tap on plain text.
    return false
}
