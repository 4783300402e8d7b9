package app.investments.briteren

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds2
import app.ui.topappbar.TopAppBar

/**
 * The withdrawal info sheet's toolbar (the Kotlin of the compiled BriteRenToolbarContent.java): its
 * title, its elevation following [state], and [onBack] on back.
 */
@Composable
fun BriteRenToolbarContent(state: ScrollState, onBack: () -> Unit) {
    TopAppBar(stringResource(StringResourceIds2.briteRenWithdrawalInfo_toolbarTitle), state, Modifier, onBack)
}
