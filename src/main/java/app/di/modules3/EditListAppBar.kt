/*
 * Shows the edit-list toolbar with its title and a close icon. The width comes from the list state
 * through clampedWidth, and onClosePressed is wired to onBack so the toolbar's back action closes
 * the screen.
 */
package app.di.modules3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth

@Composable
fun EditListAppBar(
    lazyListState: LazyListState,
    onClosePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    showTitleToolbar(
        modifier = modifier,
        width = lazyListState.clampedWidth(),
        title = stringResource(AppStrings.watchlist_editList),
        button2Content = EditListAppBarContent.closeIcon,
        onBack = onClosePressed,
    )
}
