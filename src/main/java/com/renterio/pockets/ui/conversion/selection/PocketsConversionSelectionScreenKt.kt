/*
 * Renders a screen for choosing pockets: a scrolling list headed by a question, a toolbar with a
 * back action and a continue button pinned to the bottom. Everything it shows comes from
 * PocketsSelectionState, and clicks go back through that state's callbacks, so selection logic
 * stays outside this UI. Errors arrive as string resource ids and appear in a snackbar.
 */
package com.renterio.pockets.ui.conversion.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.PlumTextToolbar
import com.renterio.ui.compose.button.PlumButton
import pockets.R

@Composable
fun ConversionSelectionQuestion() {
  Text(
    text = stringResource(R.string.pockets_conversionSelectionQuestion),
    modifier = Modifier.padding(vertical = 24.dp),
    style = MaterialTheme.typography.h6,
  )
}

/**
 * Declared on BoxScope so it can align itself to the bottom center of the enclosing Box, which
 * means it can only be called inside a Box.
 */
@Composable
fun BoxScope.SelectionContinueButton(
  enabled: Boolean,
  isLoading: Boolean,
  onClick: () -> Unit,
) {
  PlumButton(
    onClick = onClick,
    modifier = Modifier
      .align(Alignment.BottomCenter)
      .fillMaxWidth()
      .padding(bottom = 34.dp)
      .height(48.dp),
    isLoading = isLoading,
    enabled = enabled,
  ) {
    Text(text = stringResource(R.string.pockets_continue))
  }
}

@Composable
fun PocketsConversionSelectionScreen(
  state: PocketsSelectionState,
  onBackPressed: () -> Unit,
) {
  val listState = rememberLazyListState()
  val scaffoldState = rememberScaffoldState()
  val errorStringRes = state.error
  val errorMessage = errorStringRes?.let { stringResource(it) }
  // Keyed on the resolved message, so the snackbar shows again only when the message text changes;
  // the same error twice in a row shows once, and null shows nothing.
  LaunchedEffect(errorMessage) {
    if (errorMessage != null) {
      scaffoldState.snackbarHostState.showSnackbar(errorMessage)
    }
  }

  // The bar lifts once the list has scrolled.
  val elevation by remember {
    // derivedStateOf means the toolbar recomposes only when the result flips, not on every scroll
    // pixel; for example, index 0 at offset 0 gives 0.dp, while index 0 at offset 1 gives
    // TopAppBarElevation.
    derivedStateOf { if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) AppBarDefaults.TopAppBarElevation else 0.dp }
  }
  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      PlumTextToolbar(
        elevation = elevation,
        title = stringResource(R.string.pockets_earnInterest),
        navigationIcon = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
        onBack = onBackPressed,
      )
    },
    snackbarHost = { SnackbarHost(it) },
  ) { paddingValues ->
    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .padding(horizontal = 16.dp),
    ) {
      // Bottom padding keeps the last items clear of the continue button.
      LazyColumn(modifier = Modifier.padding(bottom = 86.dp), state = listState) {
        // The question is the list's first item, so it scrolls away with the pockets rather than
        // staying fixed.
        item { ConversionSelectionQuestion() }
        // Each row's click lambda captures its own pocket, so the state learns exactly which
        // pocket was tapped.
        items(state.pockets.items) { pocket ->
          pocketItem(pocket) { state.onPocketClicked(pocket) }
        }
      }
      // Placed after the LazyColumn in the Box, so it draws above the list.
      SelectionContinueButton(
        enabled = state.isNextEnabled,
        isLoading = state.isLoading,
        onClick = state.onNextClicked,
      )
    }
  }
}
