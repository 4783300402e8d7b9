/*
 * Stacks a title, an optional description and a subtitle from top to bottom. Each line uses its
 * own Material typography style: subtitle1, h6 and caption.
 */
package app.ui.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TitleSubtitleColumn(title:String,
                        subtitle:String,
                        description:String?) {

    Column (
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1
        )
        // The description is drawn only when it is non-empty. It is cut to one line with an
        // ellipsis, so long text cannot push the subtitle down. The title and subtitle have no
        // line limit.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
        }
        Text(
            text = subtitle,
            style = MaterialTheme.typography.caption
        )
    }
}
