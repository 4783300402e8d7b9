/*
 * Reusable composable lambdas for the pocket conversion selection screen: a tinted back icon, an
 * error snackbar host, the question list item, a label that takes the surrounding content color,
 * and a preview. itemContent passes snackbarHostContent to SnackbarHost, so every snackbar shown
 * there is drawn by AppSnackbar in its error state. For the preview, previewSurfaceContent wraps
 * screenContent in a Surface. screenContent builds three sample Pocket entries and passes them to
 * PocketsConversionSelectionScreen through PocketsSelectionState.
 */
package com.renterio.pockets.ui.conversion.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.compose.toast.SnackBarState
import com.renterio.utilities.Amount
import palette.iconTint
import app.resources.DrawableRes
import snackbar.AppSnackbar
import app.resources2.StringResourceIds2

object ConversionSelectionComposables {
    val backButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = "",
            tint = MaterialTheme.colors.iconTint
        )
    }
    /**
     * Every snackbar routed here gets SnackBarState.ERROR, whatever its message, so this host
     * cannot show a neutral or success snackbar.
     */
    val snackbarHostContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        AppSnackbar(
            snackbarData,
            null,
            SnackBarState.ERROR
        )
    }

    val itemContent: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = snackbarHostContent)
    }

    /**
     * The LazyItemScope receiver means this can only be invoked as an item inside a lazy list.
     */
    val buttonContent: @Composable LazyItemScope.() -> Unit = {
        ConversionSelectionQuestion()
    }

    /**
     * Its RowScope receiver lets it fill slots that expect row content. Reading
     * LocalContentColor.current makes the text match whatever content color the enclosing
     * component provides.
     */
    val previewContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds2.nextKey),
            color = LocalContentColor.current
        )
    }
    /**
     * The three sample pockets have distinct ids "1" to "3" and amounts from 1.00 to 10000.00, so
     * short and long formatted values both appear. All start unselected.
     */
    val screenContent: @Composable () -> Unit = {
        // Sample pockets shown in the preview
        val commonState = Pockets(
            items = buildList {
                add(
                    Pocket(
                        id = "1",
                        title = "Interest pocket",
                        emoji = "\uD83D\uDCB0",
                        amount = Amount(10.00),
                        color = PocketColorEnum.BLUE,
                        isSelected = false
                    )
                )
                add(
                    Pocket(
                        id = "2",
                        title = "Another pocket",
                        emoji = "\uD83D\uDCB0",
                        amount = Amount(10000.00),
                        color = PocketColorEnum.GREEN,
                        isSelected = false
                    )
                )
                add(
                    Pocket(
                        id = "3",
                        title = "Last pocket",
                        emoji = "\uD83D\uDCB0",
                        amount = Amount(1.00),
                        color = PocketColorEnum.GREY_LIGHT,
                        isSelected = false
                    )
                )
            }
        )
        PocketsConversionSelectionScreen(
            state = PocketsSelectionState(
                initialState = commonState
            ),
            callbacks = {}
        )
    }

    /**
     * Surface supplies the background and default content color that screenContent's children draw
     * against.
     */
    val previewSurfaceContent: @Composable () -> Unit = {
        Surface(content = screenContent)
    }
}
