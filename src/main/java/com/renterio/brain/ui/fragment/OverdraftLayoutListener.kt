package com.renterio.brain.ui.fragment

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Global layout callbacks; with [type] 0 the overdraft view is hidden while the
 * visible frame is more than 300 px shorter than the root view (keyboard shown).
 */
public class OverdraftLayoutListener(public val target: Any?, public val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    when(type) {
      0 -> {
        val fragment = target as OverdraftFragment
        val r: Rect = Rect()
        fragment.binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = fragment.binding.root.rootView.height
        // For example, a root height of 2000 and a visible frame of 1200 give a difference of 800,
        // which is over 300, so the view is hidden.
        val heightDifference: Int = screenHeight - (r.bottom - r.top)
        val visible: Boolean = !(heightDifference > 300)
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden overdraft view also gives up its
        // layout space.
        fragment.binding.pstvOverdraft.setVisibility(if (visible) 0 else 8)
      }
      else -> {
        (target as AndroidComposeView).N()
      }
    }
  }
}
