/*
 * Holds the skip button's label as a shared RowScope content lambda, and a composable that renders
 * SkipButton with a no-op handler for previews.
 */
package app.briteren.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

object SkipButtonComposables {
    /**
     * As an object val, the same lambda instance reaches AppButton on every recomposition.
     */
    val skipButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.briteRenSplash_cta),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }

    @Composable
    fun SkipButtonPreviewContent() {
        SkipButton(onPress = {})
    }
}
