/*
 * Builds a toolbar with a localized title, a back button as the navigation icon and a help button
 * as the only action, each wired to a callback from the caller.
 */
package app.dalnevex

import androidx.annotation.StringRes
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.utils.testTag

/**
 * Elevation defaults to 0dp, so the bar stays flat unless the caller passes a value.
 */
@Composable
fun HelpTopBar(
    onBackClicked: () -> Unit, onHelpClicked: () -> Unit, @StringRes titleRes: Int, elevation: Dp = 0.dp
) {

    // The help action reuses the shared helpIcon lambda and carries the ib_help tag for tests.
    showTitleToolbar(
        elevation = elevation,
        title = stringResource(titleRes),
        actions = {
            IconButton(
                onHelpClicked,
                Modifier.testTag("ib_help"),
                content = DalneVexSingletons.helpIcon
            )
        },
        navigationIcon = { BackButton(onBackClicked) }
    )
}
