package com.renterio.savers_impl.ui.transactions

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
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
    // The first value is the flow's current value. Each later emission triggers recomposition with
    // the new state.
    val state by stateFlow.collectAsState()

    ListItemSlot {
        AumScreenContent(
            onBackPressed = onBackPressed,
            state = state
        )
    }
}
