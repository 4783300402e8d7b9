/*
 * Supplies the same kind of reusable Compose lambdas as DateOfBirthComposables, but for the
 * requirements screen: a back icon, a continue label, and a screen field that the preview wraps in
 * a Surface. It has no help icon, and its icon and label are built the same way as in the other
 * object.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import design.R as DesignR
import strings.R as StringsR

/**
 * Composable lambdas shared by the date of birth requirements screen and its preview.
 */
internal object DateOfBirthPreviewComposables {

    val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DesignR.drawable.ic_back),
            contentDescription = "",
        )
    }

    /**
     * RowScope is the receiver so this can be passed straight in as a button's row content. The
     * colour comes from LocalContentColor, so the text follows whatever content colour the caller
     * provides.
     */
    val continueButton: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(StringsR.string.continueKey),
        modifier = Modifier.padding(8.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.button,
    ) }

    /**
     * Calls DateOfBirthRequirementsScreen with no arguments, so that screen's parameters must all
     * be optional.
     */
    val screen: @Composable () -> Unit = { DateOfBirthRequirementsScreen() }

    /**
     * Wrapping in a Surface gives the preview a background and content colour.
     */
    val preview: @Composable () -> Unit = {
        Surface(content = screen)
    }
}
