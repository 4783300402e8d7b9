package app.briteren

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds2
import app.ui.topappbar.TopAppBar

/**
 * The interest sheet's toolbar (the Kotlin of the compiled InterestToolbarContent.java): its title,
 * its elevation following [toolbarScrollState], and [onCLosePressed] on back.
 */
@Composable
fun InterestToolbarContent(toolbarScrollState: ScrollState, onCLosePressed: () -> Unit) {
    TopAppBar(stringResource(StringResourceIds2.briteRenCalculatingInterest_toolbarTitle), toolbarScrollState, Modifier, onCLosePressed)
}
