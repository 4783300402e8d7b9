package app.spend

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * Spend activity title bar with a back button that calls onBackClick.
 */
@Composable
fun SpendActivityTopBar(onBackClick: () -> Unit) {
    val title = stringResource(StringResourceIds2.spend_spendActivityTitle)
    // The elevation is fixed at 0 here, unlike TitleBarContent, which computes it. The back button
    // is the spend screens' one (SpendScreens.backButtonContent: the ic_back image).
    showTitleToolbar(
        elevation = 0.dp,
        title = title,
        navigationIcon = {
            Image(
                painter = painterResource(DrawableRes.ic_back),
                contentDescription = ""
            )
        },
        onBack = onBackClick,
    )
}
