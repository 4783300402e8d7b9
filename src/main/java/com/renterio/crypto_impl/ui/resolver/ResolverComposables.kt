/*
 * Holds the loading screen as composable lambdas layered outward: a spinner centered in a
 * full-size box, placed on a Surface, then wrapped in AppTheme by ScreenContent. Because they are
 * vals, each lambda is created once and reused.
 */
package com.renterio.crypto_impl.ui.resolver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppTheme

internal object ResolverComposables {
  val ProgressContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  }

  val IconLambda: @Composable () -> Unit = {
    Surface(content = ProgressContent)
  }

  val ScreenContent: @Composable () -> Unit = {
    AppTheme(IconLambda)
  }
}
