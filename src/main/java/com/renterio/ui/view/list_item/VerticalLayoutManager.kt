/*
 * Stacks list items vertically and, whenever layout params are checked, sets each item's height to
 * heightRatio times the screen height, e.g. 0.25 of 2000 px gives 500.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerticalLayoutManager(
  private val context : Context,
  private val heightRatio : Float
) : LinearLayoutManager(context) {
  
  override fun checkLayoutParams(lp : RecyclerView.LayoutParams?) : Boolean {
    lp?.apply {
      height = (context.resources.displayMetrics.heightPixels * heightRatio).toInt()
    }
    return lp != null
  }
}
