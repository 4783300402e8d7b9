/*
 * Two composables pick colors, shapes and typography and hand them with content to o2_2.a.
 * ConfigurableTheme picks each one from a MerchantConfig flag and otherwise uses the library
 * defaults. Theme takes them from a SolnoZaTheme inside WindowStateProvider. createSolnoZaTheme
 * supplies that SolnoZaTheme by default.
 */
package com.solnoza.payments.ui.theme

import N0.g_2

import a0.n0_2

import androidx.compose.runtime.Composable

import b0.r_2

import com.solnoza.payments.core.domain.payments.MerchantConfig
import com.solnoza.payments.ui.providers.WindowStateProvider
import com.solnoza.payments.ui.utils.Direction
import com.solnoza.payments.ui.utils.NavigationRoute
import com.solnoza.payments.ui.utils.toAnalyticsMap

import z0.n2_2
import z0.o2_2

@Composable
internal fun ConfigurableTheme(
  config: MerchantConfig?,
  isDarkTheme: Boolean = r_2.c(),
  content: @Composable ((Map<String, String>) -> Unit) = {})
{
  // Kept apart from themeColors because the analytics map below is built from these defaults even
  // when the merchant colors replace them.
  val colors = if (isDarkTheme.not()) lightColorDefaults else darkColorDefaults
  val typography =
    if (config?.fonts == true) {
      n2_2.c()
    } else {
      typographyDefaults
    }
  val shapes =
    if (config?.buttons == true && config.inputs == true) {
      n2_2.b()
    } else {
      shapeDefaults
    }
  // A null config or a colors flag that is not true keeps the light or dark defaults chosen above.
  val themeColors = if (config?.colors == true) n2_2.a() else colors
  o2_2.a(
    themeColors,
    shapes,
    typography,
  ) {
    // The analytics map always describes the library's default colors for the current mode
    content(
      n2_2.toAnalyticsMap(colors),
    )
  }
}

@Composable
internal fun Theme(
  theme: SolnoZaTheme = createSolnoZaTheme(),
  isDarkTheme: Boolean = r_2.c(),
  navigationTransition: (g_2.(NavigationRoute, n0_2<NavigationRoute>, Direction) -> g_2) = { _, _, _ -> g_2 },
  content: @Composable () -> Unit = {},
) {
  // By default the transition lambda ignores its route, stack and direction arguments and returns
  // g_2.
  WindowStateProvider(navigationTransition = navigationTransition) {
    o2_2.a(
      theme.colors(isDarkTheme = isDarkTheme),
      theme.shapes,
      theme.typography,
      content,
    )
  }
}

@Composable
internal fun createSolnoZaTheme(): SolnoZaTheme {
  // Built from the same defaults ConfigurableTheme falls back to.
  return SolnoZaTheme(
    lightColorDefaults,
    darkColorDefaults,
    typographyDefaults,
    shapeDefaults,
    false,
  )
}
