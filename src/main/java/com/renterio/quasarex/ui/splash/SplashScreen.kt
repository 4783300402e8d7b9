/*
 * Composes the splash screen. A modal bottom sheet holds the FAQ and wraps a scaffold, whose
 * toolbar and body share one scroll state. The sheet state and coroutine scope are created here
 * and handed to both the back handler and the body, so every caller shows or hides the same sheet.
 * User actions leave the screen only through onAction as SplashEvent values.
 */
package com.renterio.quasarex.ui.splash

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.renterio.quasarex.ui.splash.components.FaqContent as FaqSheet
import com.renterio.quasarex.ui.splash.components.SplashContent
import com.renterio.quasarex.ui.splash.components.TopBar
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SplashScreen(
  content: SplashView.Content,
  onAction: (event: SplashEvent) -> Unit,
) {
  // Shared by toolbar and body. The toolbar reads the body's scroll offset through it.
  val scrollState = rememberScrollState()
  // The sheet starts hidden, and skipHalfExpanded stops it at full height instead of a half state.
  val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
  // The sheet's show and hide are suspend functions, so the body and back handler need this scope
  // to run them.
  val scope = rememberCoroutineScope()

  // Back closes the FAQ sheet first, otherwise it is passed on (SplashContinue closes the splash)
  BackHandler(onBack = SplashSheetDismissAction(onAction, scope, sheetState))

  ModalBottomSheetLayout(
    sheetContent = {
      content.faq?.faqContent?.let {
        FaqSheet(it)
      }
    },
    scrimColor = Color.Black.copy(alpha = 0.3f),
    sheetState = sheetState,
    sheetShape = RectangleShape,
  ) {
    // The scaffold gives the body padding values so the body is laid out clear of the toolbar.
    Scaffold(
      topBar = {
        SplashToolbar(
          content = content,
          scrollState = scrollState,
          onAction = onAction,
        )
      },
      content = { paddingValues ->
        SplashContent(paddingValues, scrollState, content, scope, sheetState, onAction)
      },
    )
  }
}

/** The splash's toolbar: its title, raised once the body scrolls; its back closes the splash. */
@Composable
private fun SplashToolbar(
  content: SplashView.Content,
  scrollState: ScrollState,
  onAction: (event: SplashEvent) -> Unit,
) = TopBar(content.toolbarTitle, if (scrollState.value > 0) 4.dp else 0.dp) { onAction(SplashEvent.SplashContinue) }
