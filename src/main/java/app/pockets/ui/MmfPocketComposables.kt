package app.pockets.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.banner.LogoHeader
import remote.image.primaryConstantColor
import remote.image.secondaryConstantColor
import theme.placeholderColor

/**
 * The icon slot of the money market fund card: the brand logo on the brand colour while the
 * pocket is active, greyed out on the placeholder colour while it is not.
 */
internal object MmfPocketComposables {

    val activeWidgetContent: @Composable () -> Unit = {
        LogoHeader(
            background = MaterialTheme.colors.primaryConstantColor,
            tint = MaterialTheme.colors.secondaryConstantColor,
        )
    }

    val inactiveWidgetContent: @Composable () -> Unit = {
        LogoHeader(
            background = MaterialTheme.colors.placeholderColor,
            tint = MaterialTheme.colors.secondaryConstantColor,
        )
    }
}
