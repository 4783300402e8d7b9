/*
 * Lays out an error as a centred column: LabelWithSubtitle draws the title, optional icon,
 * optional description and optional extra content, and a PlumButton below runs onButtonPressed.
 * ErrorType only picks the button's colours.
 */
package app.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.DrawableRes
import com.renterio.app.R
import com.renterio.ui.compose.component.error.components.ErrorType
import plum.ui.buttons.ChipColors
import plum.ui.buttons.LabelWithSubtitle
import plum.ui.buttons.PlumButton

@Composable
fun ErrorScreen(
    onButtonPressed: () -> Unit,
    modifier: Modifier = Modifier,
    title: Int = R.string.genericErrorScreen_title,
    icon: Int? = DrawableRes.ic_error_box,
    description: Int? = R.string.genericErrorScreen_description,
    buttonText: Int = R.string.tryAgainKey,
    type: ErrorType = ErrorType.SCREEN,
    content: (@Composable () -> Unit)? = null,
) {
    // fillMaxHeight stretches the column to the full height its parent allows, with children
    // centred horizontally.
    Column(
        modifier = modifier
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LabelWithSubtitle(
            title = title,
            icon = icon,
            description = description,
            null,
            content = content,
        )
        // The button style follows where the error is shown
        PlumButton(
            when (type) {
                // The when has no else branch, so it must cover every ErrorType value; adding a
                // value needs its own colour mapping here.
                ErrorType.CARD -> ChipColors.Card
                ErrorType.SCREEN -> ChipColors.Screen
            },
            buttonText,
            onButtonPressed,
        )
    }
}
