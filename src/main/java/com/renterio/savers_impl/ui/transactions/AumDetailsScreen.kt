/*
 * Connects a flow of rebate state to the rebate screen. AumDetailsScreen collects the flow, and
 * AumScreenContent lays out a toolbar and the details body inside a scaffold. Each new state from
 * the flow recomposes AumScreenContent, which writes that state into a remembered holder. The
 * remembered AumDetailsContent reads from that holder.
 */
package com.renterio.savers_impl.ui.transactions

import android.annotation.SuppressLint
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import remote.image.ListItemSlot

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun AumDetailsScreen(
    stateFlow: StateFlow<AumDetailsState>,
    modifier: Modifier? = null,
    onBackPressed: () -> Unit
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // whatever state the flow holds.
    val state by stateFlow.collectAsState()

    ListItemSlot {
        AumScreenContent(
            onBackPressed = onBackPressed,
            state = state
        )
    }
}

/**
 * The rebate screen's scaffold: its toolbar, titled with a back icon that runs [onBackPressed], over
 * the rebate's details for [state] (the composable that AumScreenContent.java, AumAppBarContent.java
 * and AumComposables.java hold in their compiled form).
 */
@Composable
fun AumScreenContent(onBackPressed: () -> Unit, state: AumDetailsState) {
    val detailsState = remember { mutableStateOf(state) }
    // Assigning on every recomposition keeps the remembered holder in step with the latest state.
    // Without this line, the details body would keep showing the state captured at the first
    // composition.
    detailsState.value = state
    val details = remember { AumDetailsContent(detailsState) }
    Scaffold(
        topBar = {
            showTitleToolbar(
                title = stringResource(AppStrings.aumRebateTitle),
                navigationIcon = { Icon(painterResource(DrawableRes.ic_back), contentDescription = null) },
                onBack = onBackPressed,
            )
        },
    ) { padding -> details(padding) }
}
