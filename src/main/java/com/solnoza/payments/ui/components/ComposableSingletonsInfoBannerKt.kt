/*
 * Holds one composable lambda that shows an InfoBanner with fixed sample text inside a Row padded
 * by 8 dp.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsInfoBannerKt {

  internal var lambda_1: @Composable () -> Unit = {
    Row(
      modifier = Modifier.padding(8.dp)
    ) {
      // The sample text includes an HTML anchor tag, passed as a plain string through htmlText.
      InfoBanner(
        htmlText = "This bank requires your IBAN to complete this payment. You can usually find it on your bank statement or on your bank\u2019s app. <a href='https://www.google.com'>Learn more</a>"
      )
    }
  }
}
