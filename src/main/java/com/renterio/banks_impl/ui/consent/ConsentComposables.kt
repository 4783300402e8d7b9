/*
 * Holds prebuilt composable lambdas that screen code can pass as slot content: two icons, a button
 * label and a header filled with fixed sample data.
 */
package com.renterio.banks_impl.ui.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import drawables.AppDrawables
import app.resources2.AppStrings

object ConsentComposables {
    /**
     * The back image is drawn from the ic_back drawable with no colour filter, so it keeps the
     * drawable's own colours.
     */
    internal val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = AppDrawables.ic_back),
            contentDescription = ""
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a Button's content slot, and reading
     * LocalContentColor makes the text follow whatever colour the enclosing button provides.
     */
    internal val continueButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = AppStrings.continueKey),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * With a null content description, accessibility services treat this icon as decorative; its
     * colour filter comes from a helper given the theme and the current composer.
     */
    internal val infoIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = AppDrawables.ic_info),
            contentDescription = null,
            colorFilter = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(
                MaterialTheme,
                currentComposer,
                currentComposer,
                ColorFilter
            )
        )
    }

    /**
     * Renders the header with a hard-coded bank name, a logo URL and a default ConsentHeaderState,
     * which makes it suitable only for previews.
     */
    internal val bankHeaderPreview: @Composable () -> Unit = {
        ConsentHeader(
            "Bombastic Bank",
            "https://assets.example/logos/institutions/bank.png",
            ConsentHeaderState()
        )
    }
}
