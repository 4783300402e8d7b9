/*
 * Shows a pocket's statements in Compose, hosted by a fragment. The fragment resolves its view
 * model for the account id in the navigation args and starts loading. It then hands the screen the
 * state, the download effect flow and three callbacks: navigate back, export a chosen month, and
 * open a downloaded file. The screen collects download effects for as long as it stays composed.
 * It lays out a scaffold with a top bar, a snackbar host and the statement list. YearHeader and
 * StatementRow are the pieces of that list.
 */
package com.renterio.pockets.ui.details.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.compose.toast.SnackBarState
import java.time.Month
import java.time.Year
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import theme.dividerColor
import theme.headerBackground
import theme.headerTextColor
import theme.iconTint

class PocketStatementsFragment : BaseFragment() {

    private val args by navArgs<PocketStatementsFragmentArgs>()

    /**
     * Koin passes the account id from the navigation args as the view model's creation parameter.
     */
    private val viewModel: PocketStatementsViewModel by viewModel {
        parametersOf(args.accountId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Runs on every onCreateView, so a view recreated from the back stack asks the surviving
        // view model to initialize again.
        viewModel.initialize()
        // Ties disposal of the composition to the fragment's view lifecycle rather than to
        // detaching from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                PocketStatementsScreen(
                    state = viewModel.uiStateFlow.collectAsState().value,
                    events = viewModel.downloadEventFlow,
                    onItemClick = { findNavController().navigateUp() },
                    onDownloadClick = MonthSelectedHandler(viewModel),
                    startDownload = OpenFileHandler(viewModel),
                )
            }
        }
        return composeView
    }

}

@Composable
fun PocketStatementsScreen(
    state: PocketStatementsState,
    events: Flow<DownloadEffect>,
    onItemClick: () -> Unit,
    onDownloadClick: (Month, Int) -> Unit,
    startDownload: (String, String) -> Unit
) {
    val listState = rememberLazyListState()
    val scaffoldState = rememberScaffoldState()
    // A single snackbar state is given to both the effect collector and the snackbar host, so they
    // share one value.
    val snackBarState = remember { mutableStateOf(SnackBarState.SUCCESS) }
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once on entering composition and is not restarted by
    // recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        launchDownloadEffects(
            events,
            context,
            scaffoldState,
            startDownload,
            snackBarState
        )
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { TopBarLambda(onItemClick)() },
        snackbarHost = { ScaffoldContentLambda(snackBarState)(it) },
        content = { paddingValues -> StatementsListLambda(listState, state, onDownloadClick)(paddingValues) }
    )
}

@Composable
fun YearHeader(year: Year, listState: LazyListState, i: Int) {
    // The header is raised while its year is the first visible entry of the list.
    val isPinned = remember {
        // derivedStateOf reads layout info on every scroll but triggers recomposition only when
        // the boolean flips.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.key == i }
    }
    val elevation = if (isPinned.value) AppBarDefaults.TopAppBarElevation else 0.dp
    Surface(elevation = elevation) {
        Text(
            text = year.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.headerBackground, RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = MaterialTheme.colors.headerTextColor,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun StatementRow(
    title: String,
    monthIcon: Int? = null,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so taps on the padded edges also reach onClick.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = 24.dp),
            style = MaterialTheme.typography.subtitle1
        )
        // The icon appears only when a drawable id is given; the title alone fills a row without
        // one.
        if (monthIcon != null) {
            Image(
                painter = painterResource(id = monthIcon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint)
            )
        }
        // The divider sits at the bottom edge of the Box, under both the title and the icon.
        Divider(modifier = Modifier.align(Alignment.BottomCenter), color = MaterialTheme.colors.dividerColor)
    }
}
