/*
 * Adapts ProgressIndicatorWithImage from the wait components for the result screen by fixing its
 * sizes, and supplies a themed preview.
 */
package com.solnoza.payments.ui.screens.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.screens.wait.components.ProgressIndicatorWithImage
import com.solnoza.payments.ui.theme.Theme

@Composable
public fun ProgressIndicatorWithImageForResultScreen(imageUri: String?, extendedImageUri: String?) {
  // Both URIs pass through unchanged, including null. The three dp values are fixed here for every
  // caller.
  ProgressIndicatorWithImage(imageUri, extendedImageUri, 48.dp, 64.dp, 5.dp)
}

@Preview
@Composable
public fun ProgressIndicatorWithImagePreview() {
  Theme(content = ComposableSingletonsProgressIndicatorWithImageForResultScreenKt.lambda1)
}
