/*
 * Composable body for a button label, called with a scope, the composer and change flags. It draws
 * the given text with a style and colour read from the composer, unless recomposition can be
 * skipped.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import T0.A_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f0.o0_2
import q0.A1_2
import q0.c0_2
import q0.r4_2

// Label shown inside the PlumButton: the text padded by 8dp in the current content color.
class PlumButtonLabelContent(val text: String) : (o0_2, Composer, Int) -> Unit {
  override fun invoke(scope: o0_2, composer: Composer, changed: Int) {
    // When the masked change bits equal 16 and the composer is skipping, the group is skipped and
    // the text is not drawn again.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier.padding(8.dp)
      val style = A1_2.c(composer).k
      val color = (composer.consume(c0_2.a_6) as A_2).a
      r4_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 48, 0, 65528)
    }
  }
}
