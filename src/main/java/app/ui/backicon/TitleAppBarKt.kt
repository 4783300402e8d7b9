/*
 * Shows a title toolbar with a back icon that calls onBackPressed when pressed. Its elevation is
 * read, in dp, from listState.clampedWidth() on each recomposition.
 */
package app.ui.backicon

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import androidx.compose.ui.unit.dp

@Composable
fun TitleAppBar(
    title: String,
    listState: LazyListState,
    onBackPressed: () -> Unit,
) {
    showTitleToolbar(
        title = title,
        elevation = listState.clampedWidth().dp,
        navigationIcon = { BackIconComposables.backIconLambda.invoke(currentComposer, 0) },
        onBack = onBackPressed,
    )
}
