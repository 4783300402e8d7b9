package app.di.modules3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings

/**
 * The label slot of ValueText, held once so every ValueText passes the same lambda: the
 * watchlist's list-name caption.
 */
object ValueTextLabels {
    val label: @Composable () -> Unit = {
        Text(text = stringResource(AppStrings.watchlist_listName))
    }
}
