/*
 * Holds fixed composable lambdas for the success screen: a button label, and a preview that puts
 * the success screen inside a Surface with sample data. The preview lambda reuses the content
 * lambda rather than building its own, so changing the sample in successScreenContent changes what
 * the preview shows.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen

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
import androidx.compose.foundation.layout.RowScope
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.utilities.Amount
import java.time.LocalDate

internal object ComposableSingletons {
    /**
     * The text color comes from LocalContentColor, so the label follows whatever color the
     * enclosing button supplies instead of fixing its own.
     */
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(8.dp), text = stringResource(AppStrings.doneKey), color = LocalContentColor.current, style = MaterialTheme.typography.button
        )
    }
    /**
     * The empty trailing lambda means any callback the screen fires does nothing in this sample.
     */
    val successScreenContent: @Composable () -> Unit = {
        val successData = SuccessData(Amount(200.0),
        "Acme interest",Frequency.ONE_TIME, LocalDate.parse("2023-11-23"))
        SuccessScreen(successData, Modifier) {}
    }
    val successScreenPreview: @Composable () -> Unit = {
        Surface(content = successScreenContent)
    }
}
