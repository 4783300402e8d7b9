package com.renterio.ui.view.list_item

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalLayoutManager(
  private val context : Context,
  private val widthRatio : Float
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
  
  override fun checkLayoutParams(lp : RecyclerView.LayoutParams?) : Boolean {
    // Example: 1080 px screen, ratio 0.8, margins 16 + 16 and padding 24 + 24 give 864 - 32 - 38 =
    // 794 px; each part is truncated to Int separately.
    lp?.apply {
      // Item width is the scaled screen width minus the margins and the scaled horizontal padding
      width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt() -
        (leftMargin + rightMargin) - ((paddingStart + paddingEnd) * widthRatio).toInt()
    }
    // Any non-null params are accepted once resized, so RecyclerView keeps them.
    return lp != null
  }
}
