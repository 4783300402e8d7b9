/*
 * Shows composable content in a modal bottom sheet that opens itself once and detaches its
 * ComposeView from parent after closing, and registers an order-completed fragment result
 * listener. The content gets a close callback; that callback and the back button both hide the
 * sheet, and the state-keyed effect then removes the view.
 */
package com.renterio.platform.extensions

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(parent: ViewGroup, composeView: ComposeView, content: @Composable (() -> Unit) -> Unit) {
    val coroutine = rememberCoroutineScope()
    // With skipHalfExpanded, show() goes straight to expanded, so the effect only needs to tell
    // Hidden apart from the open state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Tells the initial Hidden state apart from Hidden reached after closing; without it the view
    // would be removed before the sheet ever appeared.
    var isOpened by remember { mutableStateOf(false) }

    // The screen behind the sheet is empty and the sheet background transparent, leaving all
    // drawing to content.
    ModalBottomSheetLayout(
        content = {},
        sheetContent = {
            content {
                // hide() suspends while it animates, so it runs in the remembered scope instead of
                // inside the callback.
                coroutine.launch {
                    modalBottomSheetState.hide()
                }
            }
        },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.Transparent,
    )

    BackHandler {
        coroutine.launch {
            modalBottomSheetState.hide()
        }
    }

    // Shows the sheet on first composition and removes the host view once it has been hidden again.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isOpened) {
                parent.removeView(composeView)
            } else {
                isOpened = true
                modalBottomSheetState.show()
            }
        }
    }
}

fun Fragment.listenForOrderCompleted(listener: (String, Bundle) -> Unit) {
    // The key must match the one used by whichever fragment sets the order-completed result.
    setFragmentResultListener(
        "KEY_ORDER_COMPLETED",
        ScreenResultListener(true, this, listener)
    )
}
