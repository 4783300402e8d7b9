/*
 * Draws a Material 3 top app bar that shows no visible title text. The title reaches accessibility
 * services only through semantics. The caller's navigation icon and actions are placed in the bar.
 */
package com.solnoza.payments.ui.components.toolbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccessibleTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The title is announced as the merged content description of the whole bar.
    val semanticsProperties = remember(title) {
        { receiver: SemanticsPropertyReceiver -> title?.let { receiver.contentDescription = it }; Unit }
    }
    // mergeDescendants folds the icon and action semantics into one node. remember(title) rebuilds
    // that semantics lambda only when the title changes, and a null title sets no description.
    TopAppBar(
        title = {},
        modifier = modifier.semantics(mergeDescendants = true, semanticsProperties),
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
    )
}
