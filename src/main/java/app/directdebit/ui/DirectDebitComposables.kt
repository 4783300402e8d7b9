/*
 * Holds reusable composable lambdas for the direct debit screens: a button label, and two boxes
 * that each hold a CheckboxRow and differ only in the first argument passed to it.
 */
package app.directdebit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

object DirectDebitComposables {
    /**
     * The RowScope receiver lets this lambda go straight into a row-based content slot, and taking
     * the color from LocalContentColor makes the label follow whatever content color the enclosing
     * component provides.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.continueKey),
            style = MaterialTheme.typography.button,
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current
        )
    }

    val columnContent: @Composable () -> Unit = {
        Box {
            CheckboxRow(false, null) {}
        }
    }

    /**
     * Wraps columnContent in a Surface by reference, so any edit to columnContent also changes
     * this surface.
     */
    private val columnSurface: @Composable () -> Unit = {
        Surface(content = columnContent)
    }

    val secondaryContent: @Composable () -> Unit = {
        Box {
            // Same layout as columnContent, except that CheckboxRow receives true instead of
            // false.
            CheckboxRow(true, null) {}
        }
    }

    private val secondarySurface: @Composable () -> Unit = {
        Surface(content = secondaryContent)
    }
}
