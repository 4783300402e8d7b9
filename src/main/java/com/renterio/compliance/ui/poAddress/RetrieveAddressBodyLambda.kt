/*
 * Builds the address confirmation screen as a scaffold with a top bar, a bottom back bar and a
 * scrollable body. The body shows a title, an explainer and the state's address as a tappable row,
 * and tapping that row calls onConfirm. A full-width primary button composable with the
 * edit-confirm label is defined alongside it.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.PrimaryButton
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.rememberWidthState
import resources.R
import theme.secondaryText

@Composable
fun RetrieveAddressScreen(
  state: State,
  onBack: () -> Unit,
  onHelp: () -> Unit,
  onConfirm: () -> Unit,
  onBackBottom: () -> Unit,
) {
  val scrollState = rememberScrollState()
  // One scroll state drives both the body's verticalScroll and the width state handed to the top
  // bar, so the top bar's width state follows the body's scroll position.
  val widthState = rememberWidthState(scrollState)
  Scaffold(
    topBar = { TopBarContent(onBack = onBack, widthState = widthState, onHelp=onHelp) },
    bottomBar = { BackContent(onClick = onBackBottom) },
    content = { paddingValues ->
      ConfirmAddressContent(
        paddingValues = paddingValues,
        scrollState = scrollState,
        state = state,
        onConfirm = onConfirm
      )
    }
  )
}

@Composable
fun ConfirmAddressContent(paddingValues: PaddingValues,
                          scrollState: ScrollState,
                          state: State,
                          onConfirm:()->Unit
){
  // Scrolling is applied outside the padding, so the scaffold's bar padding becomes part of the
  // scrolled content and moves with it instead of shrinking the viewport.
  Column(
    modifier = Modifier
      .verticalScroll(scrollState)
      .padding(paddingValues)
  ){
    Text(text = stringResource(R.string.poa_confirmAddressTitle),
      modifier = Modifier.padding(horizontal = 16.dp, vertical =24.dp ),
      style= MaterialTheme.typography.h6
    )
    Text(
      text = stringResource(R.string.poa_confirmAddressExplainer),
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.colors.secondaryText(),
      modifier = Modifier
        .padding(horizontal = 16.dp)
    )
    // The address row shows the state's address between a house glyph and a pen image. Tapping
    // anywhere on it calls onConfirm; it has no separate edit action.
    TextListItem(
      text = state.address,
      modifier = Modifier.padding(top = 16.dp),
      endContent = {
        Image(
          painter = painterResource(id = R.drawable.pen_icon),
          contentDescription = "Edit",
          modifier = Modifier.size(34.dp)
        )
      },
      startContent = {
        Text(text = "🏠", fontSize = 34.sp)
      },
      onClick = onConfirm,
      overlineContent = true,

    )

  }
}

@Composable
fun ConfirmAddressButton(
  onClick: () -> Unit
){
  // Fills the width, wraps its height and has 16dp padding on every side.
  PrimaryButton(
    onClick = onClick,
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(16.dp)
  ){
    Text(text = stringResource(R.string.btn_edit_confirmAddress))
  }
}
