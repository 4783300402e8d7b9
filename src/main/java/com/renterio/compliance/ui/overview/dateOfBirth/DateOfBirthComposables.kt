/*
 * Holds reusable Compose lambdas as fields of one object: two icon images, a button label drawn in
 * RowScope, the date of birth screen, and a preview that wraps that screen in a Surface. Because
 * they are vals, each lambda is created once, when the object initialises, and the same instance
 * is handed to every caller.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import design.R as DesignR
import strings.R as StringsR

/**
 * Composable lambdas shared by the date of birth screen and its preview.
 */
internal object DateOfBirthComposables {

    /**
     * Back arrow icon.
     */
    val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DesignR.drawable.ic_back),
            contentDescription = "",
        )
    }

    /**
     * Help icon tinted with the theme colour.
     */
    val helpIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DesignR.drawable.ic_help),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(DesignR.dimen.dim_24)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary, BlendMode.SrcAtop),
        )
    }

    /**
     * Label shown inside the continue PlumButton.
     */
    val continueButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.continueKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button,
        )
    }

    /**
     * Calls DateOfBirthScreen with no arguments, so it compiles only while onBack and onContinue,
     * which the fragment passes, can be left out.
     */
    val screen: @Composable () -> Unit = {
        DateOfBirthScreen()
    }

    /**
     * Hands the screen lambda to Surface as its content, so the preview gets the theme's surface
     * background and content colour behind the screen.
     */
    val preview: @Composable () -> Unit = {
        Surface(content = screen)
    }
}
