/*
 * Provides two full-width button styles built on PlumButton and a function that picks one by
 * ButtonType. ActionButton forwards the click callback and label resource id unchanged. Both
 * styles share the same background and colors and resolve the label through stringResource. They
 * differ in outer and inner padding, text style, and whether an outline border is drawn.
 */
package plum.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.activity_feed_impl.ui.feed.buttonBackgroundColor
import remote.image.applyColorStops
import remote.image.secondaryContainerColor
import com.renterio.ui.compose.button.PlumButton
import ui.button.defaultPadding
import q0.MaterialTheme
import q0.C_2
import q0.Text

@Composable
fun ActionButton(buttonType: ButtonType, labelResId: Int, onClick: () -> Unit) {
    // Icon is matched with is, so any instance of that type gets the icon style, while Text is
    // compared as a single value.
    when (buttonType){
        is ButtonType.Icon -> {
            PlumIconButton(onClick, labelResId)
        }
        ButtonType.Text -> {
            PlumTextButton(onClick, labelResId)

        }
    }
}

@Composable
fun PlumIconButton(onClick: () -> Unit, labelResId: Int) {
    // Padding is applied before fillMaxWidth, so the button fills the width left inside the 6dp
    // start, end and bottom insets. This style has no top inset and no border.
    PlumButton(
        onClick = onClick,
        modifier = Modifier.padding(
            start = 6.dp,
            end = 6.dp, bottom = 6.dp
        ).fillMaxWidth(),
        backgroundColor = MaterialTheme.buttonBackgroundColor(),
        colors = C_2.defaultPadding
    ) {
        Text(
           text = stringResource(labelResId),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.a.applyColorStops(),
            style = MaterialTheme.typography.i,
        )
    }
}


@Composable
fun PlumTextButton(
    onClick: () -> Unit,
    labelResId: Int,
    ) {

    // Unlike the icon style, this button uses 16dp outer insets and a 2dp outline.
    PlumButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        backgroundColor = MaterialTheme.buttonBackgroundColor(),
        colors = C_2.defaultPadding,
        border =  BorderStroke(2.dp,MaterialTheme.a.secondaryContainerColor())
    ) {
        // The label gets 16dp horizontal and 12dp vertical inner padding, compared with the icon
        // style's uniform 8dp.
        Text(
            text = stringResource(labelResId),
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
            color = MaterialTheme.a.applyColorStops(),
            style = MaterialTheme.typography.k,
        )
    }
}
