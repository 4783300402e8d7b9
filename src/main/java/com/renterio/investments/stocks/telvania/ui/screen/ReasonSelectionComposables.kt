/*
 * Keeps the churn reason screen's composable slot content as vals of a singleton object, so each
 * lambda is built once and the same instance is handed to every caller. Its content includes a
 * back icon, a save label, and a private sample of the screen with a saved reason.
 */
package com.renterio.investments.stocks.telvania.ui.screen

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
import com.renterio.app.R
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason

internal object ReasonSelectionComposables {

    /**
     * The back arrow comes from R.drawable.ic_back. Its contentDescription is null, so
     * accessibility services treat the image as decorative.
     */
    val BackIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = R.drawable.ic_back
            ),
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this fill a Row-scoped slot such as a button's content. The label
     * takes the surrounding LocalContentColor and the theme's button typography, padded 8dp on
     * every side.
     */
    val ReasonSaveLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.investmentsTelvaNia_reasonSaveCta
            ),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button,
        )
    }

    // Preview content: the churn reason screen with a previously saved reason
    private val ReasonChurnSheetLambda: @Composable () -> Unit = {
        ChurnReasonScreen(
            {},
            {},
            ChurnReason.LOST_MONEY,
            Modifier
        )
    }
}
