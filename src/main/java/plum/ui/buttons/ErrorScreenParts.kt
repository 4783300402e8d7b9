package plum.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The pieces of app.error.ErrorScreen (not in the tree): the icon, title and description block
 * and the call-to-action button, whose look follows where the error is shown.
 */

/** Where an error's button sits: on a card (a text button) or a whole screen (a filled button). */
enum class ChipColors { Card, Screen }

/**
 * An optional icon above a title and an optional description, centred, then [content] if given.
 * [subtitle] is a text shown under the description when given.
 */
@Composable
fun LabelWithSubtitle(
    title: Int,
    icon: Int?,
    description: Int?,
    subtitle: String?,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon?.let {
            Image(painter = painterResource(it), contentDescription = null)
            Spacer(modifier = Modifier.height(16.dp))
        }
        Text(text = stringResource(title), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        description?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(it), style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        }
        subtitle?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = it, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        }
        content?.invoke()
    }
}

/** The error's call to action with the label [text]. */
@Composable
fun PlumButton(colors: ChipColors, text: Int, onClick: () -> Unit) {
    when (colors) {
        ChipColors.Card -> TextButton(onClick = onClick) { Text(text = stringResource(text)) }
        ChipColors.Screen -> Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(text))
        }
    }
}
