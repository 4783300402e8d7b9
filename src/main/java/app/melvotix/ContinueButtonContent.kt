package app.melvotix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

/**
 * Static composable blocks for the continue button and its preview.
 */
internal object ContinueButtonContent {
    /** The label inside the continue button. */
    internal val continueButtonLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.StringResourceIds2.continueKey),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.button
        )
    }

    /** Preview action for the continue button. */
    internal val continueButtonPreviewAction: () -> Unit = {}

    /** Shared preview content for the continue button. */
    internal val continueButtonPreviewContent: @Composable () -> Unit = {
        ContinueButton(
            enabled = false,
            onContinuePress = continueButtonPreviewAction
        )
    }

    /** Preview content placed on a surface. */
    internal val continueButtonPreviewSurface: @Composable () -> Unit = {
        Surface(content = continueButtonPreviewContent)
    }
}
