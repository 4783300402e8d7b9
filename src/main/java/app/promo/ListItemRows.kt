/*
 * Two overloads of one design-system list row, each a 12dp-rounded Surface holding a Row: leading
 * icon, a weighted title and subtitle Column, and a 16dp trailing icon. The first makes the whole
 * row tappable, adds an optional badge and line limits, and gives the leading icon its own
 * handler. The second leaves the row itself untappable and gives the leading and trailing icons
 * separate taps. Both draw icons from drawable resource ids with a null content description.
 */
package app.promo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * List rows of the design system as the spend tab calls them (ListItems.titleSubtitle); the
 * older top-level titleSubtitle of ListItems.kt takes other parameters.
 */
object ListItems {
    /**
     * A row on [containerColor]: a leading symbol, a title over a subtitle (each cut to
     * [maxLines]), an optional badge and a trailing symbol. The row calls [onClick], the leading
     * symbol [onLeadingClick].
     */
    @Composable
    fun titleSubtitle(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        leadingIcon: Int,
        trailingIcon: Int,
        containerColor: Color,
        contentColor: Color,
        leadingSymbolColor: Color = contentColor,
        trailingSymbolColor: Color = contentColor,
        badge: (@Composable () -> Unit)? = null,
        maxLines: Int = Int.MAX_VALUE,
        onClick: () -> Unit,
        onLeadingClick: () -> Unit = onClick,
    ) {
        // containerColor and contentColor go to the Surface, and contentColor also defaults both
        // symbol tints, so one colour styles the row unless a tint parameter is given.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = containerColor,
            contentColor = contentColor,
        ) {
            // clickable comes before padding, so the whole 16dp-padded area reacts to taps, not
            // only the content inside it.
            Row(
                modifier = Modifier.clickable { onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has its own clickable calling onLeadingClick. Since onLeadingClick
                // defaults to onClick, a caller that sets only onClick gets the row action on the
                // icon too.
                Icon(
                    painter = painterResource(leadingIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable { onLeadingClick() },
                    tint = leadingSymbolColor,
                )
                // weight(1f) gives the text all the width the icons and badge leave, so long text
                // is cut with an ellipsis at maxLines instead of pushing the trailing icon out.
                // The default Int.MAX_VALUE means no cut.
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(text = title, style = MaterialTheme.typography.subtitle2, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
                    Text(text = subtitle, style = MaterialTheme.typography.body2, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
                }
                // A null badge draws nothing, so the text column takes its space.
                badge?.invoke()
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = trailingSymbolColor,
                )
            }
        }
    }

    /**
     * The same row as the compliance tiles call it: the leading symbol sits in a bordered circle of
     * [iconBgColor], both symbols take their own colours, and each symbol has its own tap. A null
     * modifier is the plain Modifier.
     */
    @Composable
    fun titleSubtitle(
        title: String,
        subtitle: String,
        modifier: Modifier?,
        leadingIcon: Int,
        trailingIcon: Int,
        iconColor: Color,
        iconBgColor: Color,
        iconBorderColor: Color,
        trailingIconColor: Color,
        onLeadingClick: () -> Unit,
        onTrailingClick: () -> Unit,
    ) {
        // No color is passed, so this Surface takes Material's default surface colour from the
        // theme.
        Surface(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 40dp circle with 8dp padding leaves 24dp for the leading icon, the same size
                // as in the first overload. The border is 1dp in iconBorderColor.
                Surface(
                    modifier = Modifier.size(40.dp).clickable { onLeadingClick() },
                    shape = CircleShape,
                    color = iconBgColor,
                    border = BorderStroke(1.dp, iconBorderColor),
                ) {
                    Icon(
                        painter = painterResource(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        tint = iconColor,
                    )
                }
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    // Without maxLines these texts wrap in full.
                    Text(text = title, style = MaterialTheme.typography.subtitle2)
                    Text(text = subtitle, style = MaterialTheme.typography.body2)
                }
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).clickable { onTrailingClick() },
                    tint = trailingIconColor,
                )
            }
        }
    }
}
