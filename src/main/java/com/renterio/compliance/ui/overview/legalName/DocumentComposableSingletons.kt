package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emoji.preview.EmojiText
import app.resources2.AppStrings

/**
 * The chosen document's row slots (DocumentRow): a camera emoji before the file name and the change
 * label after it. Written from CameraIconLambda and RightButtonLambda, their compiled forms.
 */
internal object DocumentComposableSingletons {
    val cameraIconLambda: @Composable () -> Unit = {
        EmojiText("\ud83d\udcf7")
    }

    val rightButtonLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStrings.poa_addressMenuRightButton),
            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.button,
        )
    }
}
