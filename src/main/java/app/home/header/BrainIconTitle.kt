package app.home.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import ui.info.TitleRow

/**
 * The brain title row shown as the icon slot of the brain error card; written from the decompiled
 * BrainIconContent lambda (kept beside it, left out of the build).
 */
@Composable
internal fun BrainIconTitle() {
    TitleRow(stringResource(StringResourceIds2.brainKey), DrawableRes.ic_brain, Modifier.fillMaxWidth())
}
