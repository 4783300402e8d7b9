/*
 * Compose restart lambda: holds ContinueButton's arguments and the caller's change flags, and
 * replays the call when the composer invokes it.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry that re-runs ContinueButton with the captured arguments.
class CombinePastPensionsButton(
  val onClick: () -> Unit,
  val enabled: Boolean,
  val isLoading: Boolean,
  val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, ignored: Int) {
    // The composer's own Int is ignored; the stored flags, with the low bit set, go through
    // updateChangedFlags.
    ContinueButton(onClick, enabled, isLoading, composer, updateChangedFlags(changed or 1))
  }
}
