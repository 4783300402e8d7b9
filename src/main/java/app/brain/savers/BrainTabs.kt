/*
 * Draws a Material tab row for the brain tabs. It holds no selection state: the caller passes in
 * the selected tab, and a click only reports a SelectBrainTab action through onAction. The caller
 * must then pass back the new selection.
 */
package app.brain.savers

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renterio.brain.ui.new_brain.BrainView.BrainTab
import com.renterio.brain.ui.new_brain.BrainViewAction
import kotlinx.collections.immutable.ImmutableList
import theme.tabIndicator
import theme.tabRowBackground

@Composable
fun BrainTabRow(
    selectedTab: BrainTab,
    tabs: ImmutableList<BrainTab>,
    onAction: (BrainViewAction) -> Unit,
) {
    // The index is recomputed only when selectedTab changes. It drives both the TabRow selection
    // and the indicator's offset.
    val selectedIndex = remember(selectedTab) { tabs.indexOfFirst { it == selectedTab } }
    TabRow(
        selectedTabIndex = selectedIndex,
        backgroundColor = MaterialTheme.tabRowBackground,
        indicator = { positions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(positions[selectedIndex]),
                color = MaterialTheme.tabIndicator,
            )
        },
    ) {
        // Tabs are laid out in list order, and each one is marked selected by equality with
        // selectedTab.
        tabs.forEach { brainTab ->
            Tab(
                selected = brainTab == selectedTab,
                onClick = { onAction(BrainViewAction.SelectBrainTab(brainTab)) },
                text = {
                    BrainTabTitle(brainTab, brainTab == selectedTab)
                },
            )
        }
    }
}

/**
 * The selected flag only changes the text colour. The title itself comes from the tab's string
 * resource.
 */
@Composable
private fun BrainTabTitle(
    tab: BrainTab,
    selected: Boolean,
) {
    Text(
        text = stringResource(tab.title),
        color = if (selected) MaterialTheme.colors.g() else MaterialTheme.colors.f(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1,
    )
}
