/*
 * Keeps the share feedback screen's composable slot content as vals of a singleton object, so each
 * lambda is built once and then reused. Its content includes a close icon, a submit label, and a
 * private sample of the screen filled with placeholder reason and notes text.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import com.renterio.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object ShareFeedbackComposables {

    /**
     * The close cross comes from R.drawable.ic_cross. It has a null contentDescription, so
     * accessibility services announce nothing for it.
     */
    val CloseIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = R.drawable.ic_cross
            ),
            contentDescription = null
        )
    }

    /**
     * Because it runs with a RowScope receiver, this fits a Row-scoped button slot. The submit
     * text inherits LocalContentColor from its container and uses the button typography with 8dp
     * padding all round.
     */
    val SubmitButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.investmentsTelvaNia_shareFeedbackSubmitCta
            ),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button,
        )
    }

    // Preview content: the share feedback screen filled with sample data
    private val ShareFeedbackSheetLambda: @Composable () -> Unit = {
        ShareFeedbackScreen(
            "some reason",
            true,
            "some notes",
            {},
            {},
            {},
            Modifier,
            {}
        )
    }
}
