/*
 * Shows the shared error layout as a card: it passes the caller's texts, icon and extra content
 * straight to ErrorScreen inside a ContentScaffold, fixing the type to CARD so the button uses
 * card colours.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.ui.compose.ContentScaffold
import com.renterio.ui.compose.component.error.components.ErrorType

@Composable
fun ErrorCard(
    onButtonPressed: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = DrawableRes.ic_error_box,
    description: Int? = AppStrings.genericErrorScreen_description,
    title: Int = AppStrings.genericErrorScreen_title,
    buttonText: Int = AppStrings.tryAgainKey,
    content: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier goes to the scaffold, while ErrorScreen keeps its default modifier.
    ContentScaffold(modifier = modifier) {
        ErrorScreen(
            onButtonPressed = onButtonPressed,
            title = title,
            icon = icon,
            description = description,
            buttonText = buttonText,
            type = ErrorType.CARD,
            content = content,
        )
    }
}
