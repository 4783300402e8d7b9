package app.ui.topappbar

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidthFromScope

@Composable
fun TopAppBar(
    title: String,
    scrollState: ScrollState,
    modifier: Modifier,
    onBackPressed: () -> Unit
) {
    // No navigation icon is drawn. The elevation comes from the scroll position, and back
    // presses go to onBackPressed.
    showTitleToolbar(
        modifier = modifier,
        elevation = scrollState.clampedWidthFromScope().dp,
        title = title,
        navigationIcon = {},
        onBack = onBackPressed,
    )
}
